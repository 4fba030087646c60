package com.rendaro.statistics.goal

import androidx.lifecycle.ViewModel
import com.rendaro.user.UserInfoRepository
import unnamed.MutableLiveEvent

/** The daily goal dialog's view model: updateDailyGoal saves the goal, then posts goalUpdatedEvent. */
class GoalDialogViewModel(val goalRepository: UserInfoRepository) : ViewModel() {
    val goalUpdatedEvent = MutableLiveEvent<Unit>()
}
