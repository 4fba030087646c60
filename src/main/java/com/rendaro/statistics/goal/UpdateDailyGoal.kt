/*
 * Saves the goal through the repository, copies it into the session user, then posts the event
 * that closes the dialog.
 */
package com.rendaro.statistics.goal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.UserSession

fun GoalDialogViewModel.updateDailyGoal(goal: Int) {
    viewModelScope.launch {
        // With no session user, nothing is saved or posted.
        val user = UserSession.userInfo ?: return@launch

        goalRepository.updateDailyGoal(user.uid!!, goal)
        user.goal = goal

        goalUpdatedEvent.post(Unit)
    }
}
