package com.rendaro.subscription

import unnamed.LiveEvent
import unnamed.UserSession

internal suspend fun SubscriptionOfferViewModel.updateSubscriptionCore() {
    updateStarted.value = LiveEvent(Unit)
    UserSession.currentUser?.apply {
        userRepository.updateSubscription(uid!!)
        subscribed = true
    }
    // Reached even when there is no current user, so sync is flagged regardless.
    UserSession.subscriptionSynced = true
    updateDone.value = Unit
}
