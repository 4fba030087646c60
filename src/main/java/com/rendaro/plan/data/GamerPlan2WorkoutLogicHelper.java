package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.GamerPlan2WorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Gamer plan for the second gaming-hours choice: Basic's day parts at Basic's hours.
 */
public final class GamerPlan2WorkoutLogicHelper
        extends PlanWorkoutLogicHelper<GamerPlan2WorkoutLogicHelper$Companion$DayPart> {

    public GamerPlan2WorkoutLogicHelper() {
        super(new int[]{9, 13, 21}, GamerPlan2WorkoutLogicHelper::dayPartOf, REST);
    }

    public static GamerPlan2WorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        return GamerPlan2WorkoutLogicHelper$Companion$DayPart.valueOf(WorkoutScheduler.dayPartOf(hour).name());
    }
}
