// Stands in for the Firebase.firestore accessor (obfuscated holder to1; G() = the default FirebaseFirestore).
package unnamed

import com.google.firebase.firestore.FirebaseFirestore

object to1 {
    @JvmStatic
    fun G(): FirebaseFirestore = FirebaseFirestore.getInstance()
}
