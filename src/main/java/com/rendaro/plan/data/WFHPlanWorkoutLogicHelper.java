package com.rendaro.plan.data;

import com.rendaro.workout.model.WorkoutTraining;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ReminderPolicy;
import unnamed.ReminderSlot;

import static com.rendaro.plan.data.WFHPlanWorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Work from home plan: Basic's windows, with the afternoon cut into breaks at 13, 15 and 17
 * (the last one hour, to 18:00). A slot starts each part.
 */
public final class WFHPlanWorkoutLogicHelper implements ReminderPolicy {

    /** The hour each active day part starts, in day order: a slot and a reminder sit there. */
    private static final int[] SLOT_HOURS = {9, 13, 15, 17, 21};

    public static WFHPlanWorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        if (9 <= hour && hour < 12) {
            return MORNING;
        }
        if (13 <= hour && hour < 15) {
            return AFTERNOON1;
        }
        if (15 <= hour && hour < 17) {
            return AFTERNOON2;
        }
        if (hour == 17) {
            return AFTERNOON3;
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
            case AFTERNOON1:
                return 15;
            case AFTERNOON2:
                return 17;
            case AFTERNOON3:
                return 18;
            case EVENING:
                return 2;
            default:
                return hour;
        }
    }

    @Override
    public final Date nextReminderAfter(Date date) {
        return PlanSchedules.nextReminderAfter(this, WFHPlanWorkoutLogicHelper::dayPartOf, REST, date);
    }
}
