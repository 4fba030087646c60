// Stands in for com.google.firebase.firestore.DocumentSnapshot (also QueryDocumentSnapshot).
package com.google.firebase.firestore

import com.google.firebase.firestore.util.CustomClassMapper

/** The document at key as it was read; data is null when the document does not exist. */
class DocumentSnapshot internal constructor(
    /** The Firestore it was read from. */
    @JvmField val firestore: FirebaseFirestore,
    /** The document's "collection/id" key. */
    @JvmField val key: String,
    private val data: Map<String, Any?>?
) {
    /** The document mapped onto a new valueType instance, or null when it does not exist. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { CustomClassMapper.convertToCustomClass(it, valueType) }
}
