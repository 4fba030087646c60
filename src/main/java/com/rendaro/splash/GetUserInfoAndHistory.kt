/*
 * Loads the signed-in user's profile and today's history into the session during splash, calling
 * finishLoading on each normal return. A profile missing by uid is looked up by email and re-keyed
 * to the uid, and history and streak records are moved with it. With no email or no match, the
 * user is signed out instead. It then applies a one-time goal change and refreshes the session's
 * history.
 */
package com.rendaro.splash

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import unnamed.AppPreferences
import unnamed.SplashViewModel
import unnamed.UserSession
import unnamed.putPreference

suspend fun SplashViewModel.getUserInfoAndHistory(uid: String, email: String?) {
    var user = userRepository.getUserInfo(uid)
    if (user == null) {
        if (email == null) {
            Firebase.auth.signOut()
            finishLoading()
            return
        }

        user = userRepository.updateDocId(email, uid)
        if (user != null) {
            historyRepository.updateEmailToUid(email, uid)
            streakRepository.updateEmailToUid(email, uid)
        } else {
            Firebase.auth.signOut()
            finishLoading()
            return
        }
    }
    val preferences = AppPreferences.preferences
    val isDefaultGoalChanged: Boolean = preferences.getBoolean("key_is_default_goal_changed", false)
    if (!isDefaultGoalChanged) {
        AppPreferences.preferences.putPreference("key_is_default_goal_changed", true)
        // runs once: a goal of 50 becomes 25, stored and in the session
        if (user.goal == 50) {
            userRepository.updateDailyGoal(uid, 25)
            user.goal = 25
        }
    }

    UserSession.userInfo = user
    // Old rows are pruned before today's rows are read below.
    historyRepository.deleteOldHistoryInfo(uid)
    // The stored rows replace the session's history: sign-in has already put its new row there.
    UserSession.historyInfos.clear()
    UserSession.historyInfos.addAll(historyRepository.getTodayHistoryInfo(uid))
    finishLoading()
}
