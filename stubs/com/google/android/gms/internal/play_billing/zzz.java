// Stand-in for Play Billing's bundled com.google.android.gms.internal.play_billing.zzz (not
// served): zza = the first element of an iterable, or the given default when it has none.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzz {

    private zzz() {
    }

    public static <T> T zza(Iterable<? extends T> iterable, T defaultValue) {
        Iterator<? extends T> iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
