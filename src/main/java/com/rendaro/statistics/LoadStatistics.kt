package com.rendaro.statistics

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.DateFormatHelper
import unnamed.UserSession

fun StatisticsViewModel.loadStatistics() {
    viewModelScope.launch {
        val currentUid = UserSession.currentUser!!.uid!!

        val streaks = streakRepository.fetchStreaks(currentUid)
        // Index 0 is treated as the latest streak; an empty list means there is none.
        latestStreak = if (streaks.isEmpty()) {
            null
        } else {
            streaks[0]
        }

        // The streak only counts if the latest one is from today or yesterday
        val streakDays = latestStreak?.let {
            when {
                latestStreak?.let { DateFormatHelper.isToday(it.date.toJavaDate()) } as Boolean -> {
                    it.streakDays
                }
                latestStreak?.let { DateFormatHelper.isYesterday(it.date.toJavaDate()) } as Boolean -> {
                    it.streakDays
                }
                else -> {
                    // An older streak is broken, so it shows as 0 days.
                    0
                }
            }
        } ?: 0
        // Health points are summed over the whole session history.
        val healthPoints = UserSession.history().sumBy { it.healthPoints }
        this@loadStatistics.healthPoints = healthPoints
        this@loadStatistics.streakDays = streakDays
        healthPointsLiveData.post(healthPoints)
        streakDaysLiveData.post(streakDays)
        // Posted last so listeners read both updated values.
        streakUpdatedEvent.post(Unit)
    }
}
