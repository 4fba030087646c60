// Stand-in for Play Billing's bundled com.google.android.gms.internal.play_billing.zzm (not
// served): zzc = a null check that throws NullPointerException with the given message.
package com.google.android.gms.internal.play_billing;

public final class zzm {

    private zzm() {
    }

    public static <T> T zzc(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
