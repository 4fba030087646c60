package unnamed

import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.trainings.StartTrainingFragment

/**
 * Runs just after the start screen has opened a workout (action 0: one training, 1: the plan's
 * workout): the start screen closes, so the workout returns to the feed.
 */
class FragmentDelayedAction(private val fragment: StartTrainingFragment, private val action: Int) : Runnable {
    override fun run() {
        if (fragment.isAdded) fragment.findNavController().popBackStack(R.id.fragment_feed, false)
    }
}
