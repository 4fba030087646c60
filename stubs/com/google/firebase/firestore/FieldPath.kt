// Stands in for com.google.firebase.firestore.FieldPath.
package com.google.firebase.firestore

class FieldPath private constructor(internal val name: String) {
    companion object {
        /** The path of the nested field fieldNames names, one name a level. */
        @JvmStatic
        fun of(vararg fieldNames: String): FieldPath = FieldPath(fieldNames.joinToString("."))
    }
}
