// Stands in for com.google.firebase.firestore.DocumentReference.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.util.CustomClassMapper

/** The document at key, a "collection/id" path. */
class DocumentReference(internal val key: String, internal val firestore: FirebaseFirestore) {

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(firestore, key, firestore.client.read(key)))

    /** Replaces the whole document with data's fields, creating it if needed. */
    fun set(data: Any): Task<Void> {
        firestore.client.write(key, CustomClassMapper.convertToMap(data))
        return Tasks.forResult(null)
    }

    /** Changes only the given fields; fails when the document does not exist. */
    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        require(moreFieldsAndValues.size % 2 == 0) {
            "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values"
        }
        val fields = LinkedHashMap<String, Any?>()
        fields[field] = CustomClassMapper.encode(value)
        for (index in moreFieldsAndValues.indices step 2) {
            val name = moreFieldsAndValues[index]
            require(name is String) { "Excepted field name at argument position ${index + 3} but got $name in call to update" }
            fields[name] = CustomClassMapper.encode(moreFieldsAndValues[index + 1])
        }
        return if (firestore.client.update(key, fields)) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(IllegalStateException("NOT_FOUND: No document to update: $key"))
        }
    }
}
