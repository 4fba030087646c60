package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.workout.ui.WorkoutSummaryFragment

/**
 * Click handlers of the screens, picked by index: 6 is the summary's Done, which shows the rating
 * prompt when it is due and otherwise closes the workout.
 */
class ViewClickListener(private val fragment: WorkoutSummaryFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            6 -> if (fragment.showRatingScreen) {
                fragment.findNavController().navigate(R.id.action_global_fragment_rate_app)
            } else {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
