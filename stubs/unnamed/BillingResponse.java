// Stand-in for Play Billing's com.android.billingclient.api.BillingResult (not served), inlined by
// the app under this name: a response code (0 = OK) and a debug message.
package unnamed;

public class BillingResponse {

    public int responseCode;

    public String debugMessage = "";
}
