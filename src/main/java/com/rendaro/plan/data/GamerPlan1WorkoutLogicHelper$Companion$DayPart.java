package com.rendaro.plan.data;

/**
 * This plan has no afternoon part, only morning, evening and REST.
 */
public enum GamerPlan1WorkoutLogicHelper$Companion$DayPart {
    MORNING, EVENING, REST
}
