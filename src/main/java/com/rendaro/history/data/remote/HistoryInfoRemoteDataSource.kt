/*
 * Remote operations on workout history entries; getLastWorkout returns a list, and only
 * deleteOldHistoryInfo is not a suspend function.
 */
package com.rendaro.history.data.remote

interface HistoryInfoRemoteDataSource {

    suspend fun updateEmailToUid(userId: String, uid: String)

    suspend fun getLastWorkout(userId: String, planId: String): List<HistoryInfo>

    suspend fun saveHistoryInfo(historyInfo: HistoryInfo)

    suspend fun getTodayHistoryInfo(userId: String): List<HistoryInfo>

    fun deleteOldHistoryInfo(userId: String)
}
