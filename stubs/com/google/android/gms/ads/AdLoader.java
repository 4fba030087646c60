// Stand-in for com.google.android.gms:play-services-ads' AdLoader (not served). No ad service can be
// reached here, so each load is answered on the main thread with one plain native ad: a headline, a
// body, a call to action and a solid-colour image, as AdMob's test ads have.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and always delivers a new fixed ad, unlike AdMob, which fetches an
        // ad and may report a failure to the AdListener instead.
        new Handler(Looper.getMainLooper()).post(() -> nativeAdListener.onNativeAdLoaded(new PlainNativeAd(adListener)));
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener() {
        };

        /**
         * Context and ad unit id are ignored here; AdMob uses the ad unit id to choose the ads it
         * serves.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener, adListener);
        }
    }

    /** The ad served here: text assets and an image, no video, no rating. */
    private static final class PlainNativeAd extends NativeAd implements MediaContent {
        private final AdListener adListener;
        private final VideoController videoController = new VideoController();
        private final Drawable image = new ColorDrawable(Color.rgb(0x26, 0xA6, 0x9A));

        PlainNativeAd(AdListener adListener) {
            this.adListener = adListener;
        }

        @Override
        public String getHeadline() {
            return "Test ad: RendaRo Gold";
        }

        @Override
        public String getBody() {
            return "A plain ad served in place of AdMob.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return "RendaRo";
        }

        @Override
        public MediaContent getMediaContent() {
            return this;
        }

        @Override
        public VideoController getVideoController() {
            return videoController;
        }

        @Override
        public Drawable getMainImage() {
            return image;
        }

        @Override
        protected void recordClick() {
            adListener.onAdClicked();
        }
    }
}
