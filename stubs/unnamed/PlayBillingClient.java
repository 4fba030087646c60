// Stand-in for Play Billing's client (com.android.billingclient.api.BillingClientImpl, not served)
// as the app inlines it under this name. connectionState: 0 disconnected, 1 connecting,
// 2 connected, 3 closed. It is ready only once PlayServiceConnection has been connected to the
// Play Store's billing service; the feature flags are set there too.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PlayBillingClient {

    public volatile int connectionState;

    public final Context context;

    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public final PurchasesBroadcastManager broadcastManager;

    public PlayServiceConnection serviceConnection;

    public volatile InAppBillingService service;

    public final String libraryVersion = "6.0.1";

    public final boolean pendingPurchasesEnabled;

    public boolean alternativeBillingEnabled;

    public volatile boolean subscriptionsSupported;

    public volatile boolean productDetailsSupported;

    public volatile boolean extraParamsSupported;

    public volatile boolean multiItemSupported;

    public volatile boolean offerTokenSupported;

    public volatile boolean iabV9Supported;

    public volatile boolean iabV15Supported;

    private ExecutorService executor;

    public PlayBillingClient(boolean pendingPurchasesEnabled, Context context, PurchaseUpdateHandler listener) {
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.broadcastManager = new PurchasesBroadcastManager(this.context, listener);
    }

    public boolean isReady() {
        return connectionState == 2 && service != null;
    }

    /**
     * Runs the callable on a background thread. If it has not finished shortly before timeoutMs, it
     * is cancelled and onTimeout (when given) runs on handler. Returns null when it cannot start.
     */
    public <T> Future<T> executeAsync(Callable<T> callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            synchronized (this) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool(runnable -> {
                        Thread thread = new Thread(runnable, "PlayBillingLibrary");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
            final Future<T> future = executor.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzo("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (Exception e) {
            zzb.zzp("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public Handler currentThreadHandler() {
        return Looper.myLooper() == null ? uiHandler : new Handler(Looper.myLooper());
    }

    /** What to report when a request could not be started. */
    public BillingResponse currentConnectionResult() {
        return connectionState == 0 || connectionState == 3
                ? BillingResults.serviceDisconnected
                : BillingResults.of(6, "Billing request could not be started.");
    }

    public void notifyPurchasesUpdated(BillingResponse result) {
        broadcastManager.listener.onPurchasesUpdated(result, null);
    }
}
