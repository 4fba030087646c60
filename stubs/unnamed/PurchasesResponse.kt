// Stand-in for the result Play Billing's PurchasesResponseListener receives (not served), inlined
// by the app under this name; ResponseHolder completes its deferred with one.
package unnamed

import com.android.billingclient.api.Purchase

class PurchasesResponse(val billingResult: BillingResponse, val purchasesList: List<Purchase>)
