package unnamed

import com.google.android.gms.ads.nativead.NativeAd

/** The native ad row of the feed. */
data class FeedAdItem(val nativeAd: NativeAd) : FeedItem
