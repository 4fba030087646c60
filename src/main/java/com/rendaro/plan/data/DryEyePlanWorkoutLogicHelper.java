/*
 * Dry eye plan: each hour takes the same-named part of Basic's, with slots and reminders at 9, 13
 * and 21.
 */
package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.DryEyePlanWorkoutLogicHelper.DayPart.*;

/**
 * The Dry eye plan: Basic's day parts at Basic's hours.
 */
public final class DryEyePlanWorkoutLogicHelper
        extends PlanWorkoutLogicHelper<DryEyePlanWorkoutLogicHelper.DayPart> {

    public DryEyePlanWorkoutLogicHelper() {
        super(new int[]{9, 13, 21}, DryEyePlanWorkoutLogicHelper::dayPartOf, REST);
    }

    public static DayPart dayPartOf(int hour) {
        // Maps by constant name, so each part WorkoutScheduler returns needs a same-named constant
        // here, or valueOf throws.
        return DayPart.valueOf(WorkoutScheduler.dayPartOf(hour).name());
    }

    public enum DayPart {
        MORNING, AFTERNOON, EVENING, REST
    }
}
