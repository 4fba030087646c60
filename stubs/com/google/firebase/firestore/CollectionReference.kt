// Stands in for com.google.firebase.firestore.CollectionReference.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class CollectionReference internal constructor(path: String, firestore: FirebaseFirestore) :
    Query(firestore, path, emptyList(), null, null) {

    fun document(documentPath: String): DocumentReference =
        DocumentReference("$collectionPath/$documentPath", firestore)

    /** Writes data as a new document with a random id. */
    fun add(data: Any): Task<DocumentReference> = document().let { document -> document.set(data); Tasks.forResult(document) }

    /** A new document with a random id. */
    fun document(): DocumentReference = document(autoId())

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()

        fun autoId(): String = buildString { repeat(20) { append(ID_CHARS[random.nextInt(ID_CHARS.length)]) } }
    }
}
