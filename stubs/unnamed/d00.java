// Stands in for com.google.firebase.firestore.util.Executors (obfuscated name d00; b = DIRECT_EXECUTOR).
package unnamed;

import java.util.concurrent.Executor;

public final class d00 {
    /** Runs each task at once on the calling thread. */
    public static final Executor b = Runnable::run;

    private d00() {
    }
}
