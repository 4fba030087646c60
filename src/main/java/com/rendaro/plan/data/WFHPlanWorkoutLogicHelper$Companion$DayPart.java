package com.rendaro.plan.data;

public enum WFHPlanWorkoutLogicHelper$Companion$DayPart {
    /**
     * The afternoon is split into three numbered slots, followed by REST.
     */
    MORNING, AFTERNOON1, AFTERNOON2, AFTERNOON3, EVENING, REST
}
