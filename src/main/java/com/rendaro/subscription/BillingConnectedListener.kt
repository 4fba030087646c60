/*
 * Once billing connects, this callback loads details for the two subscription ids named in remote
 * config, inside the view model's coroutine scope.
 */
package com.rendaro.subscription

import androidx.lifecycle.viewModelScope
import com.rendaro.app.App
import kotlinx.coroutines.launch

internal class BillingConnectedListener(
    private val viewModel: SubscriptionOfferViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.billingRepository.queryProductDetails(
                listOf(
                    App.instance.remoteConfig.remoteConfig.getString("subscription1_id"),
                    App.instance.remoteConfig.remoteConfig.getString("subscription2_id")
                )
            )
            // Posted only after the query call returns, so observers know the products are loaded.
            viewModel.productsLoaded.postValue(Unit)
        }
    }
}
