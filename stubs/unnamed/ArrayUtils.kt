// Stand-in for Kotlin and AndroidX helpers (kotlin-stdlib, core-ktx, fragment-ktx, navigation,
// firebase-auth) that the app calls under one merged name; each hands on to the library's own.
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth

object ArrayUtils {
    @JvmStatic
    fun getFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @JvmStatic
    fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun emptyBundle(): Bundle = bundleOf()

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun <T> toSet(elements: Array<T>): Set<T> = elements.toSet()

    @JvmStatic
    fun <T> arrayListOf(elements: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = kotlin.collections.listOf(*elements)
}
