package com.rendaro.trainings

import androidx.lifecycle.ViewModel
import com.rendaro.user.UserInfoRepository
import unnamed.MutableLiveEvent

/** The start screen's state: the user's hearts are spent through healthRepository. */
class StartTrainingViewModel(val healthRepository: UserInfoRepository) : ViewModel() {
    /** Set once a heart has been spent on the training. */
    val activatedEvent = MutableLiveEvent<Unit>()
}
