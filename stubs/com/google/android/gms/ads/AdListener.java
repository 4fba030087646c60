// Stand-in for com.google.android.gms:play-services-ads' AdListener (not served): what an ad reports
// to the app; each event does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }
}
