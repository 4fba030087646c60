// Stand-in for the Play Billing response listeners (ProductDetailsResponseListener,
// PurchaseHistoryResponseListener, PurchasesResponseListener; not served) as the app inlines them
// under this name: each response completes the deferred the caller awaits. Only the first
// response counts, so a late answer after a timeout changes nothing.
package unnamed

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class ResponseHolder(private val deferred: CompletableDeferred<Any?>) {

    fun onProductDetailsResponse(billingResult: BillingResponse, productDetailsList: List<ProductInfo>) {
        deferred.complete(ProductDetailsResponse(billingResult, productDetailsList))
    }

    /** Completes with the result alone: the history records themselves are not kept. */
    fun onPurchaseHistoryResponse(billingResult: BillingResponse, purchaseHistoryList: List<Any>?) {
        deferred.complete(billingResult)
    }

    fun onPurchasesResponse(billingResult: BillingResponse, purchasesList: List<Purchase>) {
        deferred.complete(PurchasesResponse(billingResult, purchasesList))
    }
}
