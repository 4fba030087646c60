package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.DryEyePlanWorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Dry eye plan: Basic's day parts at Basic's hours.
 */
public final class DryEyePlanWorkoutLogicHelper
        extends PlanWorkoutLogicHelper<DryEyePlanWorkoutLogicHelper$Companion$DayPart> {

    public DryEyePlanWorkoutLogicHelper() {
        super(new int[]{9, 13, 21}, DryEyePlanWorkoutLogicHelper::dayPartOf, REST);
    }

    public static DryEyePlanWorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        return DryEyePlanWorkoutLogicHelper$Companion$DayPart.valueOf(WorkoutScheduler.dayPartOf(hour).name());
    }
}
