package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.rendaro.R

/** Back on a plan's detail: the screen below it, as the navigation's up. */
class BackPressedCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().navigateUp()
    }
}

/** The plan detail's footer (action 4): the plans dialog. */
class FragmentClickListener(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigate(R.id.action_workoutPlanDetailFragment_to_workoutPlansDialogFragment)
    }
}

/** The plan detail's argument: the key of the plan it shows. */
data class WorkoutPlanDetailArgs(val planKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutPlanDetailArgs =
            WorkoutPlanDetailArgs(requireNotNull(bundle.getString("planKey")) { "Argument \"planKey\" is missing" })
    }
}
