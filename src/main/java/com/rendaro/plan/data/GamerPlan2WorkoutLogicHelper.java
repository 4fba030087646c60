package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.GamerPlan2WorkoutLogicHelper.DayPart.*;

/**
 * The Gamer plan for the second gaming-hours choice: Basic's day parts at Basic's hours.
 */
public final class GamerPlan2WorkoutLogicHelper
        extends PlanWorkoutLogicHelper<GamerPlan2WorkoutLogicHelper.DayPart> {

    public GamerPlan2WorkoutLogicHelper() {
        super(new int[]{9, 13, 21}, GamerPlan2WorkoutLogicHelper::dayPartOf, REST);
    }

    public static DayPart dayPartOf(int hour) {
        return DayPart.valueOf(WorkoutScheduler.dayPartOf(hour).name());
    }

    /**
     * Day parts for this gamer plan, with REST declared last.
     */
    public enum DayPart {
        MORNING, AFTERNOON, EVENING, REST
    }
}
