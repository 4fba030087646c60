// Stand-in for Play Billing's request callables (not served), inlined by the app under this name
// and told apart by kind: 0 = purchases of a product type, 1 = purchase history of a product type,
// 3 = buy intent without extra params (returns the service's Bundle), 4 = product details.
// Kinds 0, 1 and 4 answer through the ResponseHolder and return null.
package unnamed;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BillingCallable implements Callable<Object> {

    private final PlayBillingClient client;

    private final int kind;

    private ProductQuery query;

    private String productId;

    private String productType;

    private ResponseHolder listener;

    public BillingCallable(PlayBillingClient client, ProductQuery query, ResponseHolder listener, int kind) {
        this.client = client;
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    public BillingCallable(PlayBillingClient client, String productType, ResponseHolder listener, int kind) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
        this.kind = kind;
    }

    public BillingCallable(PlayBillingClient client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Object call() {
        InAppBillingService service = client.service;
        switch (kind) {
            case 0:
                if (service == null) {
                    listener.onPurchasesResponse(BillingResults.serviceDisconnected, zzu.zzl());
                } else {
                    listener.onPurchasesResponse(BillingResults.ok, service.getPurchases(productType));
                }
                return null;
            case 1:
                if (service == null) {
                    listener.onPurchaseHistoryResponse(BillingResults.serviceDisconnected, null);
                } else {
                    listener.onPurchaseHistoryResponse(BillingResults.ok, service.getPurchaseHistory(productType));
                }
                return null;
            case 3:
                return service == null ? null
                        : service.getBuyIntent(3, client.context.getPackageName(), productId, productType, null);
            case 4:
                if (service == null) {
                    listener.onProductDetailsResponse(BillingResults.serviceDisconnected, new ArrayList<>());
                } else {
                    listener.onProductDetailsResponse(BillingResults.ok, service.getProductDetails(query.productList));
                }
                return null;
            default:
                throw new IllegalArgumentException("Unknown billing request kind " + kind);
        }
    }
}
