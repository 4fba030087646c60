package unnamed

import com.rendaro.trainings.model.TrainingType
import com.rendaro.workout.model.WorkoutTraining

/**
 * The trainings of a list (read from remote config) that the app has a screen for, in order.
 */
fun List<WorkoutTraining>.toIntroTrainings(): List<WorkoutTraining> =
    filter { TrainingType.mapByKey.containsKey(it.key) }
