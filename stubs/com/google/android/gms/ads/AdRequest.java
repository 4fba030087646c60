// Stand-in for com.google.android.gms:play-services-ads' AdRequest (not served): a request carries
// nothing the plain ad server here looks at.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
