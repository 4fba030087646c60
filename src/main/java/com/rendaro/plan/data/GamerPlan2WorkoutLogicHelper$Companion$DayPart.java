package com.rendaro.plan.data;

/**
 * Day parts for this gamer plan, with REST declared last.
 */
public enum GamerPlan2WorkoutLogicHelper$Companion$DayPart {
    MORNING, AFTERNOON, EVENING, REST
}
