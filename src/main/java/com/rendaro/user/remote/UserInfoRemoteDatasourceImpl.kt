/*
 * Reads and writes one Firestore document per user in the usersInfo collection, with the user's
 * uid as the document id. Every method is a suspend function that awaits its Firestore task, so
 * the caller resumes only after the server confirms the call, and a failure is thrown from the
 * await. The update methods change only the fields they name. saveUserInfo replaces the whole
 * document, and updateDocId moves the data to a new document id.
 */
package com.rendaro.user.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.rendaro.user.UserInfo
import kotlinx.coroutines.tasks.await
import com.rendaro.user.UserInfoRemoteDatasource

class UserInfoRemoteDatasourceImpl : UserInfoRemoteDatasource {
    val db = FirebaseFirestore.getInstance()
    val userInfoRef = db.collection("usersInfo")
    override suspend fun updateHealth(uid: String, healthPoints: Int, hearts: Int, introPassed: Boolean?) {
        // When introPassed is null, the stored introPassed field is left as it is rather than
        // cleared.
        if (introPassed != null) {
            userInfoRef.document(uid).update(
                "healthPoints", healthPoints,
                "hearts", hearts,
                "introPassed", introPassed
            ).await()
        } else {
            userInfoRef.document(uid).update(
                "healthPoints", healthPoints,
                "hearts", hearts
            ).await()
        }
    }

    override suspend fun updateGoal(uid: String, goal: Int) {
        // Firestore update fails on a document that does not exist, so the profile must have been
        // saved first.
        userInfoRef.document(uid).update(
            "goal", goal
        ).await()
    }

    override suspend fun saveUserInfo(info: UserInfo) {
        // A null uid throws here before anything is written. set overwrites every existing field
        // with the object's contents.
        userInfoRef.document(info.uid!!).set(info).await()
    }

    override suspend fun updateDocId(oldUid: String, newUid: String): UserInfo? {
        val oldDocRef = userInfoRef.document(oldUid)

        // Lấy dữ liệu cũ
        val snapshot = oldDocRef.get().await()
        // If no document exists under oldUid, the method returns null and writes nothing.
        val currentInfo = snapshot.toObject(UserInfo::class.java) ?: return null

        // Cập nhật uid mới
        currentInfo.uid = newUid

        // The write and the delete commit together, so the data never ends up under both ids or
        // under neither.
        db.runTransaction { transaction ->
            // Tạo ref mới
            val newDocRef = userInfoRef.document(currentInfo.uid!!)

            // Ghi dữ liệu mới
            transaction.set(newDocRef, currentInfo)

            // Xóa document cũ
            transaction.delete(oldDocRef)
        }.await()

        // The returned object already holds newUid.
        return currentInfo
    }

    override suspend fun updatePlan(
        uid: String,
        plan: String
    ) {
        userInfoRef.document(uid).update(
            "plan", plan
        ).await()
    }

    override suspend fun getUserInfo(uid: String): UserInfo? {
        // Returns null when no document exists for this uid.
        return userInfoRef.document(uid).get().await().toObject(UserInfo::class.java)
    }

    override suspend fun updateSubscribed(uid: String, isSubscribed: Boolean) {
        userInfoRef.document(uid).update(
            "subscribed", isSubscribed
        ).await()
    }

    override suspend fun updateFavoriteTrainings(
        uid: String,
        favoriteTrainings: List<String>
    ) {
        userInfoRef.document(uid).update(
            "favoriteTrainings", favoriteTrainings
        ).await()
    }
}
