package com.rendaro.history.data.remote

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.a
import com.google.firebase.firestore.b
import com.google.firebase.firestore.core.FieldFilter
import unnamed.DateFormatHelper
import com.rendaro.history.data.remote.HistoryInfoRemoteDataSource
import unnamed.d00
import unnamed.ft1
import unnamed.h
import unnamed.hz1
import unnamed.l71
import unnamed.mt
import unnamed.to1
import unnamed.w20
import java.util.Collections

class HistoryInfoRemoteDatasourceImpl : HistoryInfoRemoteDataSource {

    private val historyInfoRef = to1.G().a("historyInfo")

    /**
     * Rewrites are started inside the listener and their tasks are dropped, so they are not
     * awaited. When no document matches, nothing changes.
     */
    override suspend fun updateEmailToUid(userId: String, uid: String) {
        historyInfoRef
            .i(userId, "user")
            .a()
            .addOnSuccessListener { result ->
                result.a().forEach { document ->
                    // Rewrite the "user" field of each matching document to the uid
                    a(document.b, document.a).c(uid, "user")
                }
            }.h()
    }

    override suspend fun getLastWorkout(
        userId: String,
        planId: String
    ): List<HistoryInfo> {
        // Filters on both user and workoutPlan, so the list holds at most one entry and is empty
        // for a plan never recorded.
        val query = historyInfoRef
            .i(userId, "user")
            .i(planId, "workoutPlan")
            .c(Query.Direction.DESCENDING)
            .b() // Only the first result

        val snapshot = query.a().h()
        return snapshot.b(HistoryInfo::class.java)
    }

    override suspend fun saveHistoryInfo(
        historyInfo: HistoryInfo
    ) {
        historyInfoRef.j().b(historyInfo).h()
    }

    override suspend fun getTodayHistoryInfo(
        userId: String
    ): List<HistoryInfo> {
        val today = DateFormatHelper.startOfToday()
        val todayTs = ft1(today)
        // GREATER_THAN is strict: a document whose date equals the DateFormatHelper.startOfToday()
        // value is left out.
        val query = historyInfoRef
            .i(userId, "user")
            .h(
                b.a(
                    w20.a("date"),
                    FieldFilter.Operator.GREATER_THAN,
                    todayTs
                )
            )
            .a()

        val snapshot = query.h()
        return snapshot.b(HistoryInfo::class.java)
    }

    override fun deleteOldHistoryInfo(userId: String) {
        // Keeps everything dated within the last day. LESS_THAN is strict, so a date exactly one
        // day back survives.
        val yesterday = DateFormatHelper.addDays(-1, DateFormatHelper.startOfToday())
        val yesterdayTs = ft1(yesterday)

        val query = historyInfoRef
            .i(userId, "user")
            .h(
                b.a(
                    w20.a("date"),
                    FieldFilter.Operator.LESS_THAN,
                    yesterdayTs
                )
            )
            .a()

        // This function is not suspend and nothing is awaited, so it returns before the query or
        // any delete completes.
        query.addOnSuccessListener { snapshot ->
            snapshot.a().forEach { document ->
                // Delete the document through the firestore client
                val key = document.b
                val firestore = document.a
                firestore.i.c(Collections.singletonList(mt(key, l71.c))).continueWith(d00.b, hz1.b)
            }
        }
    }

}
