package com.rendaro.subscription

import unnamed.LiveEvent
import unnamed.UserSession

internal suspend fun SubscriptionOfferViewModel.updateSubscriptionCore() {
    updateStarted.value = LiveEvent(Unit)
    UserSession.userInfo?.apply {
        userRepository.updateSubscription(uid!!)
        subscribed = true
    }
    // Reached even when there is no current user: the session is gold from now on, as the splash
    // would find it from the purchase on the next start.
    UserSession.isGoldUser = true
    updateDone.value = Unit
}
