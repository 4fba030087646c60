/*
 * Marks the session gold when any subscription purchase exists, then ends loading.
 */
package com.rendaro.splash

import unnamed.SplashViewModel
import unnamed.UserSession

suspend fun SplashViewModel.getPurchases() {
    billingRepository.getSubscriptionPurchases().let {
        UserSession.isGoldUser = !it.isNullOrEmpty()
        finishLoading()
    }
}
