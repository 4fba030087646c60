package com.rendaro.plan.data;

/**
 * Day parts for the student plan, with REST declared last.
 */
public enum StudentPlanWorkoutLogicHelper$Companion$DayPart {
    MORNING, AFTERNOON, EVENING, REST
}
