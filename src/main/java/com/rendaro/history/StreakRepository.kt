/*
 * Declares suspend operations to read, save and re-key a user's streaks.
 */
package com.rendaro.history

import com.rendaro.history.data.remote.Streak

interface StreakRepository {

    suspend fun updateEmailToUid(email: String, uid: String)

    suspend fun getLastStreak(user: String): List<Streak>

    suspend fun setStreak(streak: Streak)
}
