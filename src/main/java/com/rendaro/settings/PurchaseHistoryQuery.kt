/*
 * Fetches subscription purchases, appends any found to the view model's list, and passes them, or
 * null, to the callback.
 */
package com.rendaro.settings

import com.android.billingclient.api.Purchase
import unnamed.SettingsViewModel

suspend fun SettingsViewModel.queryPurchaseHistory(onPurchaseResult: (List<Purchase>?)->Unit){
    val result = billingRepository.getSubscriptionPurchases()
    if (result!=null){
        purchases.addAll(result)
        onPurchaseResult(result)
    } else onPurchaseResult(null)
}
