package com.rendaro.plan.data;

import static com.rendaro.plan.data.GamerPlan3WorkoutLogicHelper.DayPart.*;

/**
 * The Gamer plan for the third gaming-hours choice: a break every hour of Basic's windows, so each
 * numbered part is one hour (9 to 11, 13 to 17, 21 to 23); the last evening part runs on to 2:00
 * as Basic's evening does.
 */
public final class GamerPlan3WorkoutLogicHelper
        extends PlanWorkoutLogicHelper<GamerPlan3WorkoutLogicHelper.DayPart> {

    public GamerPlan3WorkoutLogicHelper() {
        super(new int[]{9, 10, 11, 13, 14, 15, 16, 17, 21, 22, 23}, GamerPlan3WorkoutLogicHelper::dayPartOf, REST);
    }

    public static DayPart dayPartOf(int hour) {
        switch (hour) {
            case 9:
                return MORNING1;
            case 10:
                return MORNING2;
            case 11:
                return MORNING3;
            case 13:
                return AFTERNOON1;
            case 14:
                return AFTERNOON2;
            case 15:
                return AFTERNOON3;
            case 16:
                return AFTERNOON4;
            case 17:
                return AFTERNOON5;
            case 21:
                return EVENING1;
            case 22:
                return EVENING2;
            case 23:
            case 0:
            case 1:
                return EVENING3;
            default:
                return REST;
        }
    }

    /** Each part ends an hour after it starts, the last evening one at 2:00. */
    @Override
    public int snapToSlotHour(int hour) {
        DayPart part = dayPartOf(hour);
        return part == REST || part == EVENING3 ? super.snapToSlotHour(hour) : hour + 1;
    }

    /**
     * Each part of the day has its own numbered slots, followed by REST.
     */
    public enum DayPart {
        MORNING1, MORNING2, MORNING3, AFTERNOON1, AFTERNOON2, AFTERNOON3, AFTERNOON4, AFTERNOON5, EVENING1, EVENING2, EVENING3, REST
    }
}
