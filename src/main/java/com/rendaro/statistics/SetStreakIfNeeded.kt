package com.rendaro.statistics

import com.rendaro.app.App
import com.rendaro.history.StreakRepository
import com.rendaro.history.data.remote.Streak
import unnamed.DateFormatHelper
import unnamed.UserSession
import com.google.firebase.Timestamp

/**
 * Today's streak to save once today's points reach the goal: yesterday's days plus one, or one
 * after a break. Null while the goal is not reached, and when today's streak is saved already.
 */
fun todaysStreak(uid: String, latestStreak: Streak?, todaysPoints: Int, goal: Int): Streak? {
    // No streak until the daily goal is reached
    if (todaysPoints < goal) return null
    val latestDate = latestStreak?.date?.toDate()
    // A streak was already recorded today
    if (latestDate != null && DateFormatHelper.isToday(latestDate)) return null
    // Continue yesterday's streak or start a new one: a 4-day streak from yesterday becomes 5 today.
    val streakDays = if (latestDate != null && DateFormatHelper.isYesterday(latestDate)) latestStreak.streakDays + 1 else 1
    return Streak(user = uid, date = Timestamp.now(), streakDays = streakDays)
}

/**
 * Saves today's streak (todaysStreak) through the repository and logs it, when there is one to
 * save. Returns the streak's days as they then stand.
 */
suspend fun StreakRepository.setStreakIfNeeded(uid: String, latestStreak: Streak?, todaysPoints: Int, goal: Int): Int {
    val newStreak = todaysStreak(uid, latestStreak, todaysPoints, goal) ?: return currentStreakDays(latestStreak)
    setStreak(newStreak)
    App.instance.analytics.logStreakReceived(newStreak.streakDays)
    return newStreak.streakDays
}

/**
 * Relies on healthPoints and latestStreak as last set on this view model, e.g. by loadStatistics.
 */
suspend fun StatisticsViewModel.setStreakIfNeeded() {
    val user = UserSession.userInfo!!
    val streakDays = streakRepository.setStreakIfNeeded(user.uid!!, latestStreak, healthPoints, user.goal)
    // Local state changes only after the save returns.
    if (streakDays != this.streakDays) {
        this.streakDays = streakDays
        streakDaysLiveData.post(streakDays)
    }
    // Every exit posts this event so observers always hear back.
    streakUpdatedEvent.post(Unit)
}
