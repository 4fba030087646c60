// Stands in for com.google.firebase.firestore.FieldPath (obfuscated name w20; a(name) = FieldPath.of(name)).
package unnamed

class w20 private constructor(internal val name: String) {
    companion object {
        @JvmStatic
        fun a(name: String): w20 = w20(name)
    }
}
