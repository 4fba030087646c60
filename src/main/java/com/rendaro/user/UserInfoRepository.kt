/*
 * Declares the suspend reads and writes of the user's record, each keyed by uid; MainActivity
 * reads the record back through getUserInfo to refresh the session's hearts.
 */
package com.rendaro.user

interface UserInfoRepository {

    suspend fun updateUserInfo(uid: String, healthPoints: Int, hearts: Int, isIntroPassed: Boolean? = null)

    suspend fun updateDailyGoal(uid: String, goal: Int)

    suspend fun setUserInfo(userInfo: UserInfo)

    /** Null when no document exists under the old id. */
    suspend fun updateDocId(email: String, uid: String): UserInfo?

    suspend fun updatePlan(uid: String, plan: String)

    /**
     * A null result leaves MainActivity's session hearts unchanged, since it copies hearts only
     * from a record that came back.
     */
    suspend fun getUserInfo(uid: String): UserInfo?

    suspend fun updateSubscription(uid: String)

    suspend fun updateFavoriteTrainings(uid: String, favoriteTrainings: List<String>)
}
