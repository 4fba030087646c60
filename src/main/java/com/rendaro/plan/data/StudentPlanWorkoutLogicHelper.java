package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.StudentPlanWorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Student plan: Basic's day parts at Basic's hours.
 */
public final class StudentPlanWorkoutLogicHelper
        extends PlanWorkoutLogicHelper<StudentPlanWorkoutLogicHelper$Companion$DayPart> {

    public StudentPlanWorkoutLogicHelper() {
        super(new int[]{9, 13, 21}, StudentPlanWorkoutLogicHelper::dayPartOf, REST);
    }

    public static StudentPlanWorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        return StudentPlanWorkoutLogicHelper$Companion$DayPart.valueOf(WorkoutScheduler.dayPartOf(hour).name());
    }
}
