package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.WFHPlanWorkoutLogicHelper.DayPart.*;

/**
 * The Work from home plan: Basic's day parts, with the afternoon cut into breaks at 13, 15 and
 * 17 (the last one hour long).
 */
public final class WFHPlanWorkoutLogicHelper
        extends PlanWorkoutLogicHelper<WFHPlanWorkoutLogicHelper.DayPart> {

    public WFHPlanWorkoutLogicHelper() {
        super(new int[]{9, 13, 15, 17, 21}, WFHPlanWorkoutLogicHelper::dayPartOf, REST);
    }

    public static DayPart dayPartOf(int hour) {
        BasicPlanDayPart basic = WorkoutScheduler.dayPartOf(hour);
        if (basic != BasicPlanDayPart.AFTERNOON) {
            return DayPart.valueOf(basic.name());
        }
        if (hour < 15) {
            return AFTERNOON1;
        }
        return hour < 17 ? AFTERNOON2 : AFTERNOON3;
    }

    /** The first two afternoon breaks end at 15 and 17, the third with Basic's afternoon. */
    @Override
    public int snapToSlotHour(int hour) {
        switch (dayPartOf(hour)) {
            case AFTERNOON1:
                return 15;
            case AFTERNOON2:
                return 17;
            default:
                return super.snapToSlotHour(hour);
        }
    }

    /**
     * The afternoon is split into three numbered slots, followed by REST.
     */
    public enum DayPart {
        MORNING, AFTERNOON1, AFTERNOON2, AFTERNOON3, EVENING, REST
    }
}
