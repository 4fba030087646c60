/*
 * Holds the share sheet's views as a plain view binding: close icon, list and title, with the
 * coordinator layout as root. The root stays private and is reached through getRoot, narrowed to
 * CoordinatorLayout.
 */
package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of dialog_fragment_share, the share sheet. */
class ShareBinding(
    private val root: CoordinatorLayout,
    val imgClose: ImageView,
    val recyclerView: RecyclerView,
    val tvTitle: AppCompatTextView
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = root
}
