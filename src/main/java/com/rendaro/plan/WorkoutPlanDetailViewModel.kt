/*
 * Saves a newly chosen workout plan for the signed-in user and then copies it into the in-memory
 * session, signals observers through planUpdated and logs the switch, all in one coroutine on the
 * view model scope.
 */
package com.rendaro.plan

import androidx.lifecycle.viewModelScope
import com.rendaro.app.App
import com.rendaro.calendarsync.CalendarBaseViewModel
import com.rendaro.calendarsync.CalendarRepository
import unnamed.MutableLiveEvent
import com.rendaro.user.UserInfoRepository
import unnamed.UserSession
import kotlinx.coroutines.launch

class WorkoutPlanDetailViewModel (
    private val userInfoRepository: UserInfoRepository,
    calendarRepository: CalendarRepository,
) : CalendarBaseViewModel(calendarRepository) {

    val planUpdated = MutableLiveEvent<Unit>()

    fun updatePlan(plan: String) {
        viewModelScope.launch {
            // With no session user the coroutine ends at once, so nothing is saved, planUpdated
            // never fires and no analytics event is sent.
            val userInfo = UserSession.userInfo
            if (userInfo == null) {
                return@launch
            }

            userInfoRepository.updatePlan(userInfo.uid!!, plan)

            // The session copy changes only after updatePlan returns, so if the save throws, the
            // session keeps the old plan.
            userInfo.plan = plan

            planUpdated.post(Unit)

            App.instance.analytics.logTrainingPlanSwitched(plan)
        }
    }

}
