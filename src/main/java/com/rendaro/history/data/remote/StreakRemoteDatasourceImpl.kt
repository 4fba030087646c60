package com.rendaro.history.data.remote

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.a
import com.rendaro.history.data.remote.StreakRemoteDataSource
import unnamed.h
import unnamed.to1

class StreakRemoteDatasourceImpl : StreakRemoteDataSource {

    private val streakRef = to1.G().a("streak")

    override suspend fun updateEmailToUid(userId: String, uid: String) {
        // Unlike the history version, only the first document in descending order is rewritten.
        // Older streak documents keep the old user value.
        streakRef
            .i(userId, "user")
            .c(Query.Direction.DESCENDING) // Sort descending
            .b()
            .a()
            .addOnSuccessListener { result ->
                result.a().forEach { document ->
                    a(document.b, document.a).c(uid,"user")
                }
            }.h()
    }

    /**
     * Holds at most one element and is empty when the user has no streak yet.
     */
    override suspend fun getLastStreak(userId: String): List<Streak> {
        val query = streakRef
            .i(userId, "user")
            .c(Query.Direction.DESCENDING)
            .b() // Only the first result

        val snapshot = query.a().h()
        return snapshot.b(Streak::class.java)
    }

    override suspend fun saveStreak(streak: Streak) {
        streakRef.j().b(streak).h()
    }
}
