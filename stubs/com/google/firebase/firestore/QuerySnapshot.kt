// Stands in for com.google.firebase.firestore.QuerySnapshot.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(private val documents: List<DocumentSnapshot>) {

    /** getDocuments(), under its obfuscated name. */
    fun a(): List<DocumentSnapshot> = documents

    /** toObjects(clazz), under its obfuscated name. */
    fun <T> b(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }
}
