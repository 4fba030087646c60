// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (not served), inlined by
// the app under this name. Only the stand-in service hands these out, from the products a test put
// in com.android.vending.billing.InAppBillingService.products. Its subscription offers are one list
// under two names: BillingRepositoryImpl (inlined library code) reads the field subscriptionOffers
// and each offer's offerToken, SubscriptionOfferFragment reads ProductDetails' own name
// subscriptionOfferDetails, then each offer's pricingPhases.pricingPhaseList and each phase's
// formattedPrice, priceCurrencyCode, billingPeriod and priceAmountMicros.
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

    /** ProductDetails.getSubscriptionOfferDetails(): the same list as subscriptionOffers. */
    public List<Offer> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    /** ProductDetails.SubscriptionOfferDetails: one offer (base plan or promotion) of a subscription. */
    public static class Offer {

        public String offerToken;

        public PricingPhases pricingPhases;
    }

    /** ProductDetails.PricingPhases: an offer's phases, in the order they are charged. */
    public static class PricingPhases {

        public List<PricingPhase> pricingPhaseList;
    }

    /**
     * ProductDetails.PricingPhase: a price for a billing period (ISO 8601, "P1W", "P1M", "P1Y"),
     * e.g. formattedPrice "€9.99", priceAmountMicros 9_990_000, priceCurrencyCode "EUR".
     */
    public static class PricingPhase {

        public String formattedPrice;

        public long priceAmountMicros;

        public String priceCurrencyCode;

        public String billingPeriod;
    }
}
