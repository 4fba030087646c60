// Stands in for com.google.firebase.firestore.util.Util.voidErrorTransformer() (obfuscated holder hz1, field b).
package unnamed;

import com.google.android.gms.tasks.Continuation;

public final class hz1 {
    /** Passes a write's success through as null and rethrows its failure. */
    public static final Continuation<Void, Void> b = task -> {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            throw e != null ? e : new IllegalStateException("task was cancelled");
        }
        return null;
    };

    private hz1() {
    }
}
