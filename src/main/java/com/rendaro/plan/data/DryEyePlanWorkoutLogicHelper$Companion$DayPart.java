package com.rendaro.plan.data;

/**
 * Day parts for the dry eye plan, with REST declared last.
 */
public enum DryEyePlanWorkoutLogicHelper$Companion$DayPart {
    MORNING, AFTERNOON, EVENING, REST
}
