/*
 * Declares suspend remote operations to re-key, read and save streaks.
 */
package com.rendaro.history.data.remote

interface StreakRemoteDataSource {

    suspend fun updateEmailToUid(userId: String, uid: String)

    suspend fun getLastStreak(userId: String): List<Streak>

    suspend fun saveStreak(streak: Streak)
}
