/*
 * Stores and reads streak records in the Firestore streak collection, filtered by a user field.
 * Each save adds a new document and reads take the newest by date, so records accumulate rather
 * than being overwritten.
 */
package com.rendaro.history.data.remote

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.rendaro.history.data.remote.StreakRemoteDataSource
import kotlinx.coroutines.tasks.await

class StreakRemoteDatasourceImpl : StreakRemoteDataSource {

    private val streakRef = Firebase.firestore.collection("streak")

    override suspend fun updateEmailToUid(userId: String, uid: String) {
        // Unlike the history version, only the single newest streak document for userId gets its
        // user field changed to uid; older ones keep userId.
        streakRef
            .whereEqualTo("user", userId)
            .orderBy("date", Query.Direction.DESCENDING) // Sort descending
            .limit(1)
            .get()
            .addOnSuccessListener { result ->
                result.documents.forEach { document ->
                    DocumentReference(document.key, document.firestore).update("user", uid)
                }
            }.await()
    }

    override suspend fun getLastStreak(userId: String): List<Streak> {
        val query = streakRef
            .whereEqualTo("user", userId)
            .orderBy("date", Query.Direction.DESCENDING)
            .limit(1) // Only the first result

        val snapshot = query.get().await()
        return snapshot.toObjects(Streak::class.java)
    }

    override suspend fun saveStreak(streak: Streak) {
        streakRef.document().set(streak).await()
    }
}
