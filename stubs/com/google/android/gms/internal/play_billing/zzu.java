// Stand-in for Play Billing's bundled com.google.android.gms.internal.play_billing.zzu (not
// served), an immutable list: zzk = an unmodifiable copy of a collection, zzl = the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzu {

    private zzu() {
    }

    public static <E> List<E> zzk(Collection<? extends E> elements) {
        return Collections.unmodifiableList(new ArrayList<E>(elements));
    }

    public static <E> List<E> zzl() {
        return Collections.emptyList();
    }
}
