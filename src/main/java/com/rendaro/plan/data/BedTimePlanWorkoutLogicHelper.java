package com.rendaro.plan.data;

import com.rendaro.workout.model.WorkoutTraining;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ReminderPolicy;
import unnamed.ReminderSlot;

import static com.rendaro.plan.data.BedTimePlanWorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Bed time plan: Basic's evening alone, 21 to 1, with its slot at 21.
 */
public final class BedTimePlanWorkoutLogicHelper implements ReminderPolicy {

    /** The hour each active day part starts, in day order: a slot and a reminder sit there. */
    private static final int[] SLOT_HOURS = {21};

    public static BedTimePlanWorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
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
            case EVENING:
                return 2;
            default:
                return hour;
        }
    }

    @Override
    public final Date nextReminderAfter(Date date) {
        return PlanSchedules.nextReminderAfter(this, BedTimePlanWorkoutLogicHelper::dayPartOf, REST, date);
    }
}
