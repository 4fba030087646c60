/*
 * Gamer plan, first choice: slots and reminders at 9 and 21 only, with Basic's afternoon folded
 * into REST, where the workout is palming alone.
 */
package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.GamerPlan1WorkoutLogicHelper.DayPart.*;

/**
 * The Gamer plan for the first gaming-hours choice: Basic's morning and evening, no afternoon.
 */
public final class GamerPlan1WorkoutLogicHelper
        extends PlanWorkoutLogicHelper<GamerPlan1WorkoutLogicHelper.DayPart> {

    public GamerPlan1WorkoutLogicHelper() {
        super(new int[]{9, 21}, GamerPlan1WorkoutLogicHelper::dayPartOf, REST);
    }

    public static DayPart dayPartOf(int hour) {
        BasicPlanDayPart basic = WorkoutScheduler.dayPartOf(hour);
        // Checked before valueOf, so the enum needs no AFTERNOON constant; an afternoon hour h
        // then gets snapToSlotHour(h) = h.
        if (basic == BasicPlanDayPart.AFTERNOON) {
            return REST;
        }
        return DayPart.valueOf(basic.name());
    }

    public enum DayPart {
        MORNING, EVENING, REST
    }
}
