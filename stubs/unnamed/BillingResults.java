// Stand-in for Play Billing's table of canned BillingResult values (not served), inlined by the app
// under this name. Codes follow BillingClient.BillingResponseCode: 0 OK, -1 SERVICE_DISCONNECTED,
// -2 FEATURE_NOT_SUPPORTED, -3 SERVICE_TIMEOUT, 3 BILLING_UNAVAILABLE, 5 DEVELOPER_ERROR, 6 ERROR.
package unnamed;

/**
 * Canned billing results shared by every caller, each built once by of(); their fields stay public
 * and writable, unlike Play Billing's immutable BillingResult, so changing one changes every later
 * use.
 */
public final class BillingResults {

    public static final BillingResponse ok = of(0, "");
    public static final BillingResponse alreadyConnecting = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResponse serviceDisconnected = of(-1, "Service connection is disconnected.");
    public static final BillingResponse billingUnavailable = of(3, "Billing service unavailable on device.");
    public static final BillingResponse productDetailsNotSupported = of(-2, "Client does not support ProductDetails.");
    public static final BillingResponse invalidProductType = of(5, "Invalid product type.");
    public static final BillingResponse subscriptionsNotSupported = of(-2, "Client does not support subscriptions.");
    public static final BillingResponse extraParamsNotSupported = of(-2, "Client does not support extra params.");
    public static final BillingResponse multiItemNotSupported = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResponse offerTokenNotSupported = of(-2, "Client does not support offer tokens.");
    public static final BillingResponse serviceTimeout = of(-3, "Timeout communicating with service.");

    private BillingResults() {
    }

    static BillingResponse of(int responseCode, String debugMessage) {
        BillingResponse result = new BillingResponse();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
