package com.rendaro.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendaro.history.StreakRepository
import com.rendaro.history.data.remote.Streak
import kotlinx.coroutines.launch
import unnamed.MutableLiveEvent

/**
 * The statistics screen's state: the latest streak, the streak's days as they stand, and today's
 * health points (the session's history). loadStatistics fills it, setStreakIfNeeded then saves
 * today's streak once the daily goal is reached.
 */
class StatisticsViewModel(val streakRepository: StreakRepository) : ViewModel() {
    var latestStreak: Streak? = null
    var healthPoints = 0
    var streakDays = 0

    val healthPointsLiveData = MutableLiveEvent<Int>()
    val streakDaysLiveData = MutableLiveEvent<Int>()

    /** Posted once the values above are up to date. */
    val streakUpdatedEvent = MutableLiveEvent<Unit>()

    /** Loads the statistics, then saves today's streak if the goal is reached (in that order). */
    fun refresh() {
        viewModelScope.launch {
            loadStatistics()
            setStreakIfNeeded()
        }
    }
}
