// Stand-in for Play Billing's internal broadcast manager (not served), reached by the app only
// through PlayBillingClient.broadcastManager: it pairs the app context with the receiver of the
// Play Store's purchases-updated broadcasts and the listener those are delivered to.
package unnamed;

import android.content.Context;

public class PurchasesBroadcastManager {

    public final Context context;

    public final PurchaseUpdateHandler listener;

    public final PurchasesUpdatedReceiver receiver;

    public PurchasesBroadcastManager(Context context, PurchaseUpdateHandler listener) {
        this.context = context;
        this.listener = listener;
        this.receiver = new PurchasesUpdatedReceiver(this);
    }
}
