/*
 * Reads and writes workout history records in the Firestore historyInfo collection, and every
 * query filters on the user field. Callers save entries, fetch the latest entry for a plan, fetch
 * entries dated after the start of today, and prune older entries. The collection reference is
 * built once per instance and shared by all methods. Four methods suspend until their Firestore
 * task completes; deleteOldHistoryInfo instead starts its query and returns at once.
 */
package com.rendaro.history.data.remote

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.model.mutation.DeleteMutation
import com.google.firebase.firestore.model.mutation.Precondition
import com.google.firebase.firestore.util.Executors
import com.google.firebase.firestore.util.Util
import com.google.firebase.ktx.Firebase
import unnamed.DateFormatHelper
import com.rendaro.history.data.remote.HistoryInfoRemoteDataSource
import kotlinx.coroutines.tasks.await
import java.util.Collections

class HistoryInfoRemoteDatasourceImpl : HistoryInfoRemoteDataSource {

    private val historyInfoRef = Firebase.firestore.collection("historyInfo")

    /**
     * Matches every document for userId, not just the latest, and rewrites the user field of each
     * one to uid.
     */
    override suspend fun updateEmailToUid(userId: String, uid: String) {
        historyInfoRef
            .whereEqualTo("user", userId)
            .get()
            .addOnSuccessListener { result ->
                result.documents.forEach { document ->
                    // Rewrite the "user" field of each matching document to the uid
                    DocumentReference(document.key, document.firestore).update("user", uid)
                }
            }.await()
    }

    override suspend fun getLastWorkout(
        userId: String,
        planId: String
    ): List<HistoryInfo> {
        // The equality filters on user and workoutPlan, combined with the descending date sort,
        // yield the newest entry for that plan, so the returned list holds zero or one item.
        val query = historyInfoRef
            .whereEqualTo("user", userId)
            .whereEqualTo("workoutPlan", planId)
            .orderBy("date", Query.Direction.DESCENDING)
            .limit(1) // Only the first result

        val snapshot = query.get().await()
        return snapshot.toObjects(HistoryInfo::class.java)
    }

    override suspend fun saveHistoryInfo(
        historyInfo: HistoryInfo
    ) {
        // document() with no path assigns a freshly generated id, so every call adds a new record
        // rather than overwriting an existing one.
        historyInfoRef.document().set(historyInfo).await()
    }

    override suspend fun getTodayHistoryInfo(
        userId: String
    ): List<HistoryInfo> {
        val today = DateFormatHelper.startOfToday()
        val todayTs = Timestamp(today)
        // GREATER_THAN is strict: a document whose date equals the DateFormatHelper.startOfToday()
        // value is left out.
        val query = historyInfoRef
            .whereEqualTo("user", userId)
            .where(
                Filter.UnaryFilter(
                    FieldPath.of("date"),
                    FieldFilter.Operator.GREATER_THAN,
                    todayTs
                )
            )
            .get()

        val snapshot = query.await()
        return snapshot.toObjects(HistoryInfo::class.java)
    }

    override fun deleteOldHistoryInfo(userId: String) {
        // The cutoff is the value DateFormatHelper.addDays(-1, ...) derives from the start of
        // today; because LESS_THAN is strict, a document dated exactly at the cutoff is kept.
        val yesterday = DateFormatHelper.addDays(-1, DateFormatHelper.startOfToday())
        val yesterdayTs = Timestamp(yesterday)

        val query = historyInfoRef
            .whereEqualTo("user", userId)
            .where(
                Filter.UnaryFilter(
                    FieldPath.of("date"),
                    FieldFilter.Operator.LESS_THAN,
                    yesterdayTs
                )
            )
            .get()

        // Deletions run in the success listener, after this non-suspend method has already
        // returned.
        query.addOnSuccessListener { snapshot ->
            snapshot.documents.forEach { document ->
                // Delete the document through the firestore client
                val key = document.key
                val firestore = document.firestore
                firestore.client.write(Collections.singletonList(DeleteMutation(key, Precondition.NONE))).continueWith(Executors.DIRECT_EXECUTOR, Util.voidErrorTransformer())
            }
        }
    }

}
