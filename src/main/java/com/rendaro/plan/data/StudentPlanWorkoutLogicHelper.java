package com.rendaro.plan.data;

import com.rendaro.workout.model.WorkoutTraining;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ReminderPolicy;
import unnamed.ReminderSlot;

import static com.rendaro.plan.data.StudentPlanWorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Student plan. Its day parts are Basic's, at Basic's hours: morning 9 to 11, afternoon 13 to
 * 17, evening 21 to 1, with a slot at the start of each.
 */
public final class StudentPlanWorkoutLogicHelper implements ReminderPolicy {

    /** The hour each active day part starts, in day order: a slot and a reminder sit there. */
    private static final int[] SLOT_HOURS = {9, 13, 21};

    public static StudentPlanWorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        if (9 <= hour && hour < 12) {
            return MORNING;
        }
        if (13 <= hour && hour < 18) {
            return AFTERNOON;
        }
        // Hours just after midnight still count as evening.
        if (21 <= hour || hour < 2) {
            return EVENING;
        }
        return REST;
    }

    @Override
    public final ArrayList<ReminderSlot> buildReminderSlots() {
        return PlanSchedules.slots(SLOT_HOURS);
    }

    @Override
    public final ArrayList<WorkoutTraining> pickDailyTrainings() {
        return PlanSchedules.trainings(dayPartOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) == REST);
    }

    @Override
    public final Date reminderTimeFor(int hour) {
        return PlanSchedules.nextSlot(hour, SLOT_HOURS);
    }

    @Override
    public final int snapToSlotHour(int hour) {
        switch (dayPartOf(hour)) {
            case MORNING:
                return 12;
            case AFTERNOON:
                return 18;
            case EVENING:
                return 2;
            default:
                return hour;
        }
    }

    @Override
    public final Date nextReminderAfter(Date date) {
        return PlanSchedules.nextReminderAfter(this, StudentPlanWorkoutLogicHelper::dayPartOf, REST, date);
    }
}
