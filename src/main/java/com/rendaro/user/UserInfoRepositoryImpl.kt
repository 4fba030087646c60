/*
 * Implements UserInfoRepository by handing each call straight to the remote data source inside
 * withContext(Dispatchers.IO), which suspends the caller until that work finishes on the IO pool;
 * it keeps no state of its own and adds no logic, except that updateSubscription always passes
 * true.
 */
package com.rendaro.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoRepositoryImpl(private val remoteDataSource: UserInfoRemoteDatasource): UserInfoRepository {


    /**
     * isIntroPassed is nullable and is passed on unchanged to updateHealth, which decides what
     * null means.
     */
    override suspend fun updateUserInfo(uid: String, healthPoints:Int, hearts: Int, isIntroPassed: Boolean?) {
        withContext(Dispatchers.IO){
            remoteDataSource.updateHealth(uid, healthPoints, hearts, isIntroPassed)
        }
    }

    override suspend fun updateDailyGoal(uid: String, goal: Int) {
        withContext(Dispatchers.IO){
            remoteDataSource.updateGoal(uid, goal)
        }
    }

    override suspend fun setUserInfo(userInfo: UserInfo) {
        withContext(Dispatchers.IO){
            remoteDataSource.saveUserInfo(userInfo)
        }
    }

    /**
     * Whatever updateDocId returns, including null, is what the caller gets back after leaving the
     * IO context.
     */
    override suspend fun updateDocId(email: String, uid: String): UserInfo? {
        return withContext(Dispatchers.IO){
            remoteDataSource.updateDocId(email, uid)
        }
    }

    override suspend fun updatePlan(uid: String, plan: String) {
        withContext(Dispatchers.IO){
            remoteDataSource.updatePlan(uid,plan)
        }
    }

    override suspend fun getUserInfo(uid: String): UserInfo? {
        return withContext(Dispatchers.IO){
            remoteDataSource.getUserInfo(uid)
        }
    }

    /**
     * This path can only set the subscribed flag to true; no method here clears it.
     */
    override suspend fun updateSubscription(uid: String) {
        withContext(Dispatchers.IO){
            remoteDataSource.updateSubscribed(uid, true)
        }
    }

    override suspend fun updateFavoriteTrainings(uid: String, favoriteTrainings: List<String>) {
        withContext(Dispatchers.IO){
            remoteDataSource.updateFavoriteTrainings(uid, favoriteTrainings)
        }
    }

}
