package com.rendaro.plan.data;

/**
 * Each part of the day has its own numbered slots, followed by REST.
 */
public enum GamerPlan3WorkoutLogicHelper$Companion$DayPart {
    MORNING1, MORNING2, MORNING3, AFTERNOON1, AFTERNOON2, AFTERNOON3, AFTERNOON4, AFTERNOON5, EVENING1, EVENING2, EVENING3, REST
}
