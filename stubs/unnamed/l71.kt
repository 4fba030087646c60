// Stands in for com.google.firebase.firestore.model.mutation.Precondition (obfuscated name l71; c = Precondition.NONE).
package unnamed

class l71 private constructor() {
    companion object {
        /** No precondition: the mutation applies whether or not the document exists. */
        @JvmField
        val c = l71()
    }
}
