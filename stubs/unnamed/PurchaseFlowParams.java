// Stand-in for Play Billing's com.android.billingclient.api.BillingFlowParams (not served), with its
// ProductDetailsParams (ProductParams) and SubscriptionUpdateParams (SubscriptionChange), inlined by
// the app under these names.
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Holds purchase-flow settings as plain writable fields with no build step, unlike Play Billing's
 * BillingFlowParams, whose builder rejects a flow with no product details.
 */
public class PurchaseFlowParams {

    public boolean hasPackageName;

    public String accountId;

    public String profileId;

    public SubscriptionChange subscriptionChange;

    public List<SkuDetails> skuDetailsList;

    public boolean offerPersonalized;

    public List<ProductParams> productParamsList;

    public static class SubscriptionChange {

        public String oldPurchaseToken;

        public int replaceMode;
    }

    public static class ProductParams {

        public final ProductInfo productInfo;

        public final String offerToken;

        public ProductParams(Builder builder) {
            productInfo = builder.productInfo;
            offerToken = builder.offerToken;
        }

        public static class Builder {

            public ProductInfo productInfo;

            public String offerToken;
        }
    }
}
