/*
 * Holds the native ad item's views: the NativeAdView container, the media, headline, body,
 * call-to-action button, icon, star rating and advertiser text. A subclass such as
 * NativeAdItemBinding fills them once through the constructor, and the static methods inflate
 * item_native_ad through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rendaro.R;

/**
 * The binding of item_native_ad: the views its screen uses.
 */
public abstract class NativeAdBinding extends ViewDataBinding {
    public final NativeAdView nativeAdView;
    public final MediaView adMedia;
    public final TextView adHeadline;
    public final TextView adBody;
    public final Button adCallToAction;
    public final ImageView adIcon;
    public final RatingBar adStars;
    public final TextView adAdvertiser;

    /**
     * Parameter order fixes which view lands in which field. Headline, body and advertiser are all
     * TextViews, so a swap among them still compiles but binds the wrong view.
     */
    protected NativeAdBinding(Object bindingComponent, View root, NativeAdView nativeAdView, MediaView adMedia, TextView adHeadline, TextView adBody, Button adCallToAction, ImageView adIcon, RatingBar adStars, TextView adAdvertiser) {
        super(bindingComponent, root, 0);
        this.nativeAdView = nativeAdView;
        this.adMedia = adMedia;
        this.adHeadline = adHeadline;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adIcon = adIcon;
        this.adStars = adStars;
        this.adAdvertiser = adAdvertiser;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_native_ad, parent, attachToParent, null);
    }
}
