/*
 * Declares suspend operations over a user's workout history: re-keying, saving, today's entries,
 * the last workout for a plan and removing old entries.
 */
package com.rendaro.history.data

import com.rendaro.history.data.remote.HistoryInfo
import java.util.Date

interface HistoryInfoRepository {

    suspend fun updateEmailToUid(email: String, uid: String)

    suspend fun getLastWorkout(user: String, plan: String): Date?

    suspend fun setHistoryInfo(historyInfo: HistoryInfo)

    suspend fun getTodayHistoryInfo(user: String): List<HistoryInfo>

    suspend fun deleteOldHistoryInfo(user: String)
}
