package com.rendaro.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendaro.user.UserInfoRepository
import kotlinx.coroutines.launch
import unnamed.BillingRepository
import unnamed.LiveEvent

/**
 * The Gold offer's view model: connects to billing and loads the two offered products, and once a
 * purchase went through marks the user subscribed. onPurchaseUpdated (the fragment's) hears every
 * purchase-flow outcome: true for a purchase, false for anything else.
 */
class SubscriptionOfferViewModel(
    onPurchaseUpdated: (Boolean) -> Unit,
    val billingRepository: BillingRepository,
    val userRepository: UserInfoRepository
) : ViewModel() {
    /** Posted once both products' details were asked for (the ones billing knows are then stored). */
    val productsLoaded = MutableLiveData<Unit>()

    /** The subscription is being recorded: the screen shows its loading layout. */
    val updateStarted = MutableLiveData<LiveEvent<Unit>>()

    /** The user is recorded as subscribed. */
    val updateDone = MutableLiveData<Unit>()

    init {
        billingRepository.setPurchaseUpdateListener(onPurchaseUpdated)
    }

    fun connectToBillingService() {
        billingRepository.startConnection(BillingConnectedListener(this))
    }

    fun updateSubscription() {
        viewModelScope.launch { updateSubscriptionCore() }
    }
}
