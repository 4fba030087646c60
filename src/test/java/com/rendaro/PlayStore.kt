package com.rendaro

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import com.android.billingclient.api.Purchase
import com.android.vending.billing.InAppBillingService
import com.rendaro.subscription.BillingRepositoryImpl
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BillingRepository
import unnamed.BillingResults
import unnamed.ProductInfo

/**
 * Puts the stand-in Play Store on this device: its billing service resolves and binds, and sells
 * these products. It answers as for a user who has paid for nothing (InAppBillingService).
 */
fun installPlayStore(vararg products: ProductInfo) {
    val app = RuntimeEnvironment.getApplication()
    val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
    val service = ServiceInfo().apply {
        packageName = "com.android.vending"
        name = "com.android.vending.billing.InAppBillingService"
    }
    shadowOf(app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply { serviceInfo = service })
    val component = ComponentName(service.packageName, service.name)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, Binder())
    products.forEach { InAppBillingService.products[it.productId] = it }
}

/** The Play Store's products and purchases are forgotten (they are kept for the process). */
fun uninstallPlayStore() {
    InAppBillingService.products.clear()
    InAppBillingService.purchases.clear()
}

/** A subscription with one offer of one pricing phase, e.g. ("gold_monthly", "€9.99", 9_990_000, "P1M"). */
fun subscription(id: String, price: String, micros: Long, period: String) = ProductInfo().apply {
    productId = id
    subscriptionOffers = listOf(ProductInfo.Offer().apply {
        offerToken = "$id-offer"
        pricingPhases = ProductInfo.PricingPhases().apply {
            pricingPhaseList = listOf(ProductInfo.PricingPhase().apply {
                formattedPrice = price
                priceAmountMicros = micros
                priceCurrencyCode = "EUR"
                billingPeriod = period
            })
        }
    })
}

/** What no user can do here, only a test: Play reports a purchase made to the app's billing client. */
fun reportPurchase() {
    val billing = GlobalContext.get().get<BillingRepository>() as BillingRepositoryImpl
    billing.billingClient.broadcastManager.listener.onPurchasesUpdated(BillingResults.ok, listOf(Purchase()))
}
