// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById, under the name the app calls,
// with the id first; it hands on to the library's own.
package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
