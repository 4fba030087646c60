package com.rendaro.statistics

import androidx.lifecycle.viewModelScope
import com.rendaro.app.App
import com.rendaro.history.data.remote.Streak
import kotlinx.coroutines.launch
import unnamed.DateFormatHelper
import unnamed.StreakDate
import unnamed.UserSession

/**
 * Relies on healthPoints and latestStreak as last set on this view model, e.g. by loadStatistics.
 */
fun StatisticsViewModel.setStreakIfNeeded() {
    viewModelScope.launch {
        // No streak until the daily goal is reached
        if (healthPoints < UserSession.currentUser!!.goal) {
            // Every exit posts this event so observers always hear back.
            streakUpdatedEvent.post(Unit)
            return@launch
        }

        // A streak was already recorded today
        if (latestStreak?.let { DateFormatHelper.isToday(it.date.toJavaDate()) } == true) {
            streakUpdatedEvent.post(Unit)
            return@launch
        }

        // Continue yesterday's streak or start a new one
        val streakDays = if (latestStreak?.let { DateFormatHelper.isYesterday(it.date.toJavaDate()) } == true) {
            // A 4-day streak from yesterday becomes 5 today.
            latestStreak!!.streakDays + 1
        } else {
            1
        }
        val newStreak = Streak(
            userId = UserSession.currentUser!!.uid!!,
            date = StreakDate.today(),
            streakDays = streakDays,
        )
        streakRepository.saveStreak(newStreak)
        // Local state and analytics change only after the save returns.
        this@setStreakIfNeeded.streakDays = newStreak.streakDays
        streakDaysLiveData.post(newStreak.streakDays)
        App.instance.rendaRoAnalytics.logStreakReceived(newStreak.streakDays)

        streakUpdatedEvent.post(Unit)
    }
}
