// Stand-in for Play Billing's request-timeout runnables (not served), inlined by the app under this
// name and told apart by kind: 1 = purchases, 3 = product details, 4 = purchase history. Each
// answers the ResponseHolder with SERVICE_TIMEOUT.
package unnamed;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

public class BillingTimeout implements Runnable {

    private final ResponseHolder listener;

    private final int kind;

    public BillingTimeout(ResponseHolder listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                listener.onPurchasesResponse(BillingResults.serviceTimeout, zzu.zzl());
                break;
            case 3:
                listener.onProductDetailsResponse(BillingResults.serviceTimeout, new ArrayList<>());
                break;
            case 4:
                listener.onPurchaseHistoryResponse(BillingResults.serviceTimeout, null);
                break;
            default:
                throw new IllegalArgumentException("Unknown billing request kind " + kind);
        }
    }
}
