package com.rendaro.plan.data;

/**
 * Day parts for the basic plan, with REST declared last.
 */
public enum BasicPlanWorkoutLogicHelper$Companion$DayPart {
    MORNING, AFTERNOON, EVENING, REST
}
