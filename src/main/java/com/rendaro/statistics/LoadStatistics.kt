package com.rendaro.statistics

import com.rendaro.history.data.remote.Streak
import unnamed.DateFormatHelper
import unnamed.UserSession

/**
 * The days of the streak as it stands: the latest streak's when it is from today or yesterday (it
 * can still go on today), else 0 (a day was missed).
 */
fun currentStreakDays(latestStreak: Streak?): Int {
    val date = latestStreak?.date?.toDate() ?: return 0
    return if (DateFormatHelper.isToday(date) || DateFormatHelper.isYesterday(date)) latestStreak.streakDays else 0
}

/**
 * Loads the latest streak and today's health points (the session's history holds today's), and
 * posts them.
 */
suspend fun StatisticsViewModel.loadStatistics() {
    val currentUid = UserSession.userInfo!!.uid!!

    // At most one streak comes back, the latest; an empty list means there is none.
    latestStreak = streakRepository.getLastStreak(currentUid).firstOrNull()
    val streakDays = currentStreakDays(latestStreak)
    // Health points are summed over the whole session history.
    val healthPoints = UserSession.historyInfos.sumOf { it.healthPoints }
    this@loadStatistics.healthPoints = healthPoints
    this@loadStatistics.streakDays = streakDays
    healthPointsLiveData.post(healthPoints)
    streakDaysLiveData.post(streakDays)
    // Posted last so listeners read both updated values.
    streakUpdatedEvent.post(Unit)
}
