// Stands in for com.google.firebase.firestore.FirebaseFirestore: one process-wide in-memory database.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.core.FirestoreClient

class FirebaseFirestore private constructor() {

    /** The client that holds every document. */
    @JvmField
    val client = FirestoreClient()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath, this)

    /**
     * Runs updateFunction while holding the database, then applies the writes it buffered in one
     * step. If updateFunction throws, nothing is written and the returned Task fails.
     */
    fun <TResult> runTransaction(updateFunction: Transaction.Function<TResult>): Task<TResult> =
        try {
            Tasks.forResult(client.atomically {
                val transaction = Transaction(this)
                val result = updateFunction.apply(transaction)
                transaction.commit()
                result
            })
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        /** Empties the shared in-memory database. */
        @JvmStatic
        fun clearForTests() {
            instance.client.clear()
        }
    }
}
