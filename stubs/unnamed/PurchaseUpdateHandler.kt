// Stand-in for the app's Play Billing PurchasesUpdatedListener (com.android.billingclient.api, not
// served) under this name: it tells the repository whether a purchase went through.
package unnamed

import com.android.billingclient.api.Purchase
import com.rendaro.subscription.BillingRepositoryImpl

class PurchaseUpdateHandler(private val repository: BillingRepositoryImpl) {

    /** true only for response code 0 with at least one purchase; false for everything else. */
    fun onPurchasesUpdated(billingResult: BillingResponse, purchases: List<Purchase>?) {
        repository.onPurchaseUpdated(billingResult.responseCode == 0 && !purchases.isNullOrEmpty())
    }
}
