package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.trainings.StartTrainingFragment

/**
 * The start screen's buttons: 0 (start without hearts) opens the Gold offer, whose subscription starts
 * the training; 1 cancels; any other value opens the plans.
 */
class TrainingClickListener(private val fragment: StartTrainingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.id != R.id.fragment_start_training) return
        when (action) {
            0 -> navController.navigate(R.id.action_global_fragment_subscription_offer, bundleOf("source" to "start_training"))
            1 -> navController.navigateUp()
            else -> {
                App.instance.analytics.logTrainingPlansOpened()
                navController.navigate(R.id.action_fragment_start_training_to_workoutPlansDialogFragment)
            }
        }
    }
}
