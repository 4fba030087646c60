package unnamed

import com.rendaro.plan.WorkoutPlanType
import com.rendaro.workout.model.WorkoutTraining

/**
 * Placeholder for the plans' workout logic, which Part I brings under this same name and path: its
 * file replaces this one. Until then no plan's workout can be built, and asking for one throws.
 */
object WorkoutLogicHelperFactory {
    @JvmStatic
    fun create(type: WorkoutPlanType): PlanWorkouts =
        throw UnsupportedOperationException("The plans' workout logic (Part I) is not in this build yet: ${type.key}")

    /** What the start screen asks of a plan: today's workout. */
    interface PlanWorkouts {
        fun buildWorkouts(): List<WorkoutTraining>
    }
}
