// Stand-in for com.google.android.gms:play-services-ads (not served): there is no ad service here,
// so starting and muting the SDK change nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean appMuted) {
    }
}
