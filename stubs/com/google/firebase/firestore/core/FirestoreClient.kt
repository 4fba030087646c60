// Stands in for com.google.firebase.firestore.core.FirestoreClient; here it holds the whole database in memory.
package com.google.firebase.firestore.core

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.model.mutation.DeleteMutation

/** Every document by its "collection/id" key. Stored maps are never changed in place, only replaced. */
class FirestoreClient internal constructor() {

    private val documents = LinkedHashMap<String, Map<String, Any?>>()

    /** Applies the deletes together. */
    fun write(mutations: List<DeleteMutation>): Task<Void> {
        synchronized(this) {
            // Only Precondition.NONE exists here, so every delete applies.
            for (mutation in mutations) documents.remove(mutation.key)
        }
        return Tasks.forResult(null)
    }

    internal fun <T> atomically(block: () -> T): T = synchronized(this) { block() }

    internal fun read(key: String): Map<String, Any?>? = synchronized(this) { documents[key] }

    /** The documents directly in collectionPath, as (key, fields), ordered by key. */
    internal fun readCollection(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(this) {
        val prefix = "$collectionPath/"
        documents.entries
            .filter { it.key.startsWith(prefix) && it.key.indexOf('/', prefix.length) < 0 }
            .map { it.key to it.value }
            .sortedBy { it.first }
    }

    internal fun write(key: String, data: Map<String, Any?>) {
        synchronized(this) { documents[key] = LinkedHashMap(data) }
    }

    /** Merges fields into the document; false (and nothing written) when it does not exist. */
    internal fun update(key: String, fields: Map<String, Any?>): Boolean = synchronized(this) {
        val old = documents[key] ?: return false
        documents[key] = LinkedHashMap(old).apply { putAll(fields) }
        true
    }

    internal fun delete(key: String) {
        synchronized(this) { documents.remove(key) }
    }

    internal fun clear() {
        synchronized(this) { documents.clear() }
    }
}
