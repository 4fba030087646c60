// Stands in for com.google.firebase.firestore.model.mutation.Precondition.
package com.google.firebase.firestore.model.mutation

class Precondition private constructor() {
    companion object {
        /** No precondition: the mutation applies whether or not the document exists. */
        @JvmField
        val NONE = Precondition()
    }
}
