package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.BedTimePlanWorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Bed time plan: Basic's evening alone.
 */
public final class BedTimePlanWorkoutLogicHelper
        extends PlanWorkoutLogicHelper<BedTimePlanWorkoutLogicHelper$Companion$DayPart> {

    public BedTimePlanWorkoutLogicHelper() {
        super(new int[]{21}, BedTimePlanWorkoutLogicHelper::dayPartOf, REST);
    }

    public static BedTimePlanWorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        boolean evening = WorkoutScheduler.dayPartOf(hour) == BasicPlanWorkoutLogicHelper$Companion$DayPart.EVENING;
        return evening ? EVENING : REST;
    }
}
