/*
 * Implements HistoryInfoRepository as a thin layer over HistoryInfoRemoteDataSource: every method
 * switches to Dispatchers.IO and delegates, holding no state of its own. Only getLastWorkout
 * reshapes a result, turning the returned list into a single Date or null.
 */
package com.rendaro.history.data

import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.history.data.remote.HistoryInfoRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class HistoryInfoRepositoryImpl(private val remoteDataSource: HistoryInfoRemoteDataSource) : HistoryInfoRepository {

    override suspend fun updateEmailToUid(email: String, uid: String) {
        withContext(Dispatchers.IO) {
            remoteDataSource.updateEmailToUid(email, uid)
        }
    }


    override suspend fun getLastWorkout(user: String, plan: String): Date? {
        return withContext(Dispatchers.IO) {
            val lastWorkout = remoteDataSource.getLastWorkout(user, plan)
            // Only element 0 is read, so the data source's ordering decides which workout counts
            // as last; an empty list gives null instead of an index error.
            if (lastWorkout.isNotEmpty()) {
                lastWorkout[0].date.toDate()
            } else {
                null
            }
        }
    }

    override suspend fun setHistoryInfo(historyInfo: HistoryInfo) {
        withContext(Dispatchers.IO) {
            remoteDataSource.saveHistoryInfo(historyInfo)
        }
    }

    override suspend fun getTodayHistoryInfo(user: String): List<HistoryInfo> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getTodayHistoryInfo(user)
        }
    }

    override suspend fun deleteOldHistoryInfo(user: String) {
        withContext(Dispatchers.IO) {
            remoteDataSource.deleteOldHistoryInfo(user)
        }
    }
}
