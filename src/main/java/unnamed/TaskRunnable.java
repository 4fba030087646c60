/*
 * A Runnable that picks one of four jobs by mode and reads its two Object slots as different types
 * for each. Mode 0 cancels an unfinished billing future and runs an optional timeout callback.
 * Mode 1 hands a broadcast result to the listener held by a BroadcastManager. Mode 2 starts a
 * forced token refresh for a named Firebase app. Any other mode calls d on the second slot, with
 * the first slot as the dispatcher.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Future;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskRunnable implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;

    public TaskRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds mode 2. checkNotEmpty rejects a null or empty appName before it is stored.
     */
    public TaskRunnable(AuthLog authLog, String appName) {
        mode = 2;
        this.second = authLog;
        this.first = Preconditions.checkNotEmpty(appName);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Cancels a billing task that has run too long and runs the timeout callback.
                Future future = (Future) this.first;
                Runnable runnable = (Runnable) this.second;
                // A future that is already done or cancelled is left alone, and the callback then
                // does not run.
                if (!future.isDone() && !future.isCancelled()) {
                    // Passing true interrupts the task's thread if the task is still running.
                    future.cancel(true);
                    zzb.zzo("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BroadcastContext broadcastContext = (BroadcastContext) this.first;
                BroadcastResult broadcastResult = (BroadcastResult) this.second;
                if (((BroadcastManager) broadcastContext.m.j).a != null) {
                    ((BroadcastManager) broadcastContext.m.j).a.b(broadcastResult, null);
                    return;
                } else {
                    ((BroadcastManager) broadcastContext.m.j).getClass();
                    zzb.zzo("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 2:
                // The app is looked up by its stored name on each run instead of being held by
                // this task.
                FirebaseAuth instance = FirebaseAuth.getInstance(FirebaseAppProvider.e((String) this.first));
                // The refresh starts only when f is non-null; otherwise the run does nothing.
                if (instance.f != null) {
                    // c(true) returns a Task. Only failure gets a listener here, so success is not
                    // observed.
                    Task task = instance.c(true);
                    AuthLog.f.v("Token refreshing started");
                    task.addOnFailureListener(new FailureListener(this, 14));
                    return;
                }
                return;
            default:
                ((qh) this.second).d((CoroutineDispatcher) this.first, Unit.INSTANCE);
                return;
        }
    }
}
