// Stands in for com.google.firebase.firestore.Transaction.
package com.google.firebase.firestore

import com.google.firebase.firestore.util.CustomClassMapper

/** Buffers writes; FirebaseFirestore.runTransaction applies them together once the function returns. */
class Transaction internal constructor(private val firestore: FirebaseFirestore) {

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult
    }

    /** Document key -> its new fields, or null to delete it, in call order. */
    private val writes = ArrayList<Pair<String, Map<String, Any?>?>>()

    fun set(documentRef: DocumentReference, data: Any): Transaction {
        writes.add(documentRef.key to CustomClassMapper.convertToMap(data))
        return this
    }

    fun delete(documentRef: DocumentReference): Transaction {
        writes.add(documentRef.key to null)
        return this
    }

    internal fun commit() {
        for ((key, data) in writes) {
            if (data == null) firestore.client.delete(key) else firestore.client.write(key, data)
        }
    }
}
