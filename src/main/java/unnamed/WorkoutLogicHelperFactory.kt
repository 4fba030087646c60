package unnamed

import com.rendaro.plan.WorkoutPlanType
import com.rendaro.plan.data.BedTimePlanWorkoutLogicHelper
import com.rendaro.plan.data.DryEyePlanWorkoutLogicHelper
import com.rendaro.plan.data.GamerPlan1WorkoutLogicHelper
import com.rendaro.plan.data.GamerPlan2WorkoutLogicHelper
import com.rendaro.plan.data.GamerPlan3WorkoutLogicHelper
import com.rendaro.plan.data.StudentPlanWorkoutLogicHelper
import com.rendaro.plan.data.WFHPlanWorkoutLogicHelper

/** The reminder and workout logic of each plan. */
object WorkoutLogicHelperFactory {

    /**
     * WorkoutScheduler is the Basic plan's. The Gamer plan's follows the gaming-hours choice: 2 and
     * 3 have their own, any other (1, or none stored yet) gets the first.
     */
    @JvmStatic
    fun create(type: WorkoutPlanType): ReminderPolicy = when (type) {
        WorkoutPlanType.BASIC -> WorkoutScheduler()
        WorkoutPlanType.DRY_EYE -> DryEyePlanWorkoutLogicHelper()
        WorkoutPlanType.GAMER -> when (AppPreferences.getGamingHoursType()) {
            2 -> GamerPlan2WorkoutLogicHelper()
            3 -> GamerPlan3WorkoutLogicHelper()
            else -> GamerPlan1WorkoutLogicHelper()
        }
        WorkoutPlanType.WFH -> WFHPlanWorkoutLogicHelper()
        WorkoutPlanType.STUDENT -> StudentPlanWorkoutLogicHelper()
        WorkoutPlanType.BED_TIME -> BedTimePlanWorkoutLogicHelper()
    }
}
