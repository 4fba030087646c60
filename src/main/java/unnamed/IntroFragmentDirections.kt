package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.rendaro.R
import com.rendaro.workout.model.WorkoutTraining

/**
 * Where the intro screen goes: the intro workout of the given trainings.
 */
object IntroFragmentDirections {
    fun toWorkoutCard(trainings: Array<WorkoutTraining>): NavDirections = object : NavDirections {
        override val actionId = R.id.toWorkoutCard
        override val arguments = bundleOf(
            "key_workout_trainings" to ArrayList(trainings.asList()),
            "key_is_intro_workout" to true
        )
    }
}
