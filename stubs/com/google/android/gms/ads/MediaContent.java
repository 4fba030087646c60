// Stand-in for com.google.android.gms:play-services-ads' MediaContent (not served): an ad's main
// image or video.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();

    Drawable getMainImage();
}
