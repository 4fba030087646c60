// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (not served), inlined by
// the app under this name. Only the stand-in service hands these out, from the products a test put
// in com.android.vending.billing.InAppBillingService.products.
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ProductInfo {

    public String productId;

    public String productType = "subs";

    public JSONObject json = new JSONObject();

    public String detailsToken = "";

    public String serializedDocId;

    public List<Offer> subscriptionOffers;

    public Offer oneTimeOffer;

    public Offer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public static class Offer {

        public String offerToken;
    }
}
