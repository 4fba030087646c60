/*
 * Toggles a view between shown and GONE, which also frees its layout space.
 */
package unnamed

import android.view.View

object ViewUtils {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
