package com.rendaro.plan.data;

/**
 * This plan has only an evening part plus REST.
 */
public enum BedTimePlanWorkoutLogicHelper$Companion$DayPart {
    EVENING,
    REST
}
