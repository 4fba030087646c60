// Stands in for com.google.firebase.firestore.util.Util's voidErrorTransformer().
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;

public final class Util {
    private static final Continuation<Void, Void> VOID_ERROR_TRANSFORMER = task -> {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            throw e != null ? e : new IllegalStateException("task was cancelled");
        }
        return null;
    };

    /** Passes a write's success through as null and rethrows its failure. */
    public static Continuation<Void, Void> voidErrorTransformer() {
        return VOID_ERROR_TRANSFORMER;
    }

    private Util() {
    }
}
