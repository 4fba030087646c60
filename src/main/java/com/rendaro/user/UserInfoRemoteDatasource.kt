/*
 * Declares suspending reads and writes of UserInfo records, most keyed by a uid string;
 * getUserInfo and updateDocId may return null, while saveUserInfo takes a whole record.
 */
package com.rendaro.user

interface UserInfoRemoteDatasource {

    suspend fun updateHealth(uid: String, healthPoints: Int, hearts: Int, introPassed: Boolean?)

    suspend fun updateGoal(uid: String, goal: Int)

    suspend fun saveUserInfo(info: UserInfo)

    suspend fun updateDocId(oldUid: String, newUid: String): UserInfo?

    suspend fun updatePlan(uid: String, plan: String)

    suspend fun getUserInfo(uid: String): UserInfo?

    suspend fun updateSubscribed(uid: String, isSubscribed: Boolean)

    suspend fun updateFavoriteTrainings(uid: String, favoriteTrainings: List<String>)
}
