/*
 * Bed time plan: Basic's evening is its only active part, with one slot and reminder at 21, and
 * every other hour is REST, where the workout is palming alone.
 */
package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.BedTimePlanWorkoutLogicHelper.DayPart.*;

/**
 * The Bed time plan: Basic's evening alone.
 */
public final class BedTimePlanWorkoutLogicHelper
        extends PlanWorkoutLogicHelper<BedTimePlanWorkoutLogicHelper.DayPart> {

    public BedTimePlanWorkoutLogicHelper() {
        // With a single slot hour, reminderTimeFor returns 21 for any hour.
        super(new int[]{21}, BedTimePlanWorkoutLogicHelper::dayPartOf, REST);
    }

    public static DayPart dayPartOf(int hour) {
        boolean evening = WorkoutScheduler.dayPartOf(hour) == BasicPlanDayPart.EVENING;
        return evening ? EVENING : REST;
    }

    public enum DayPart {
        EVENING,
        REST
    }
}
