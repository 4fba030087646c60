/*
 * Applies an animator's current float to summary views on every frame, choosing the views and
 * property by index.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.rendaro.R
import com.rendaro.workout.ui.WorkoutSummaryFragment

/**
 * The summary's entry animations: 0 grows the check mark, 1 slides the title and subtitle into place.
 */
class SummaryAnimationListener(
    private val fragment: WorkoutSummaryFragment,
    private val index: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Once the fragment's view is gone, frames are skipped.
        val view = fragment.view ?: return
        // The animator must produce Floats, or this cast throws. An index other than 0 or 1 does
        // nothing.
        val value = animation.animatedValue as Float
        when (index) {
            0 -> view.findViewById<View>(R.id.check_mark).apply {
                scaleX = value
                scaleY = value
            }
            1 -> {
                view.findViewById<TextView>(R.id.title_view).translationY = value
                view.findViewById<TextView>(R.id.subtitle_text).translationY = value
            }
        }
    }
}
