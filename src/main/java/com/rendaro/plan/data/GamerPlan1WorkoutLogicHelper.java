package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.GamerPlan1WorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Gamer plan for the first gaming-hours choice: Basic's morning and evening, no afternoon.
 */
public final class GamerPlan1WorkoutLogicHelper
        extends PlanWorkoutLogicHelper<GamerPlan1WorkoutLogicHelper$Companion$DayPart> {

    public GamerPlan1WorkoutLogicHelper() {
        super(new int[]{9, 21}, GamerPlan1WorkoutLogicHelper::dayPartOf, REST);
    }

    public static GamerPlan1WorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        BasicPlanWorkoutLogicHelper$Companion$DayPart basic = WorkoutScheduler.dayPartOf(hour);
        if (basic == BasicPlanWorkoutLogicHelper$Companion$DayPart.AFTERNOON) {
            return REST;
        }
        return GamerPlan1WorkoutLogicHelper$Companion$DayPart.valueOf(basic.name());
    }
}
