/*
 * Implements StreakRepository by passing each call to StreakRemoteDataSource after switching to
 * Dispatchers.IO, so callers suspend rather than block their own thread; nothing is cached or held
 * here.
 */
package com.rendaro.history

import com.rendaro.history.data.remote.Streak
import com.rendaro.history.data.remote.StreakRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreakRepositoryImpl(private val remoteDataSource: StreakRemoteDataSource) : StreakRepository {

    override suspend fun updateEmailToUid(email: String, uid: String) {
        withContext(Dispatchers.IO) {
            remoteDataSource.updateEmailToUid(email, uid)
        }
    }

    override suspend fun getLastStreak(user: String): List<Streak> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getLastStreak(user)
        }
    }

    /**
     * setStreak forwards to the data source's saveStreak, passing the streak object through
     * unchanged.
     */
    override suspend fun setStreak(streak: Streak) {
        withContext(Dispatchers.IO) {
            remoteDataSource.saveStreak(streak)
        }
    }
}
