/*
 * Student plan: Basic's day parts taken by name, with slots at 9, 13 and 21, the same setup as the
 * Dry eye plan.
 */
package com.rendaro.plan.data;

import unnamed.WorkoutScheduler;

import static com.rendaro.plan.data.StudentPlanWorkoutLogicHelper.DayPart.*;

/**
 * The Student plan: Basic's day parts at Basic's hours.
 */
public final class StudentPlanWorkoutLogicHelper
        extends PlanWorkoutLogicHelper<StudentPlanWorkoutLogicHelper.DayPart> {

    public StudentPlanWorkoutLogicHelper() {
        // Slot hours ascend, as reminderTimeFor needs: hour 10 gives 13, and hour 22 wraps to 9.
        super(new int[]{9, 13, 21}, StudentPlanWorkoutLogicHelper::dayPartOf, REST);
    }

    public static DayPart dayPartOf(int hour) {
        return DayPart.valueOf(WorkoutScheduler.dayPartOf(hour).name());
    }

    public enum DayPart {
        MORNING, AFTERNOON, EVENING, REST
    }
}
