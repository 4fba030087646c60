/*
 * Four plain constants, MORNING, AFTERNOON, EVENING and REST, carrying no data.
 */
package com.rendaro.plan.data;

public enum BasicPlanDayPart {
    MORNING, AFTERNOON, EVENING, REST
}
