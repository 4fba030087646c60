// Stands in for com.google.firebase.firestore.QuerySnapshot.
package com.google.firebase.firestore

/**
 * Unlike Firestore's QuerySnapshot, not Iterable, with no size() or isEmpty().
 */
class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }
}
