// Stand-in for Play Billing's buy-intent request with extra params (not served), inlined by the app
// under this name: it asks the service for a buy intent and returns the service's Bundle (null when
// the service is gone). The flow params are already folded into extraParams.
package unnamed;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

public class BillingFlowRunnable implements Callable<Bundle> {

    private final PlayBillingClient client;

    private final int apiVersion;

    private final String productId;

    private final String productType;

    private final Bundle extraParams;

    public BillingFlowRunnable(PlayBillingClient client, int apiVersion, String productId, String productType,
            PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        InAppBillingService service = client.service;
        if (service == null) {
            return null;
        }
        return service.getBuyIntent(apiVersion, client.context.getPackageName(), productId, productType, extraParams);
    }
}
