package unnamed

import com.android.billingclient.api.Purchase

/**
 * The app's billing repository (com.rendaro.subscription.BillingRepositoryImpl is the one
 * implementation). Products are "subs" products, and their details are only available through
 * getProductDetails once queryProductDetails has stored them.
 */
interface BillingRepository {

    fun startConnection(onConnected: () -> Unit)

    suspend fun queryProductDetails(productIdsList: List<String>)

    fun setPurchaseUpdateListener(onPurchaseUpdated: (Boolean) -> Unit)

    fun getProductDetails(productId: String): ProductInfo?

    suspend fun getSubscriptionPurchases(): List<Purchase>?

    fun launchBillingFlow(activity: BaseActivity, productId: String)
}
