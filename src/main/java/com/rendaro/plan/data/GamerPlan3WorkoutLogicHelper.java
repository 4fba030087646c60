package com.rendaro.plan.data;

import com.rendaro.workout.model.WorkoutTraining;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ReminderPolicy;
import unnamed.ReminderSlot;

import static com.rendaro.plan.data.GamerPlan3WorkoutLogicHelper$Companion$DayPart.*;

/**
 * The Gamer plan for the third gaming-hours choice: a break every hour of Basic's windows, so
 * each numbered part is one hour (9 to 11, 13 to 17, 21 to 23) with its slot; the last evening
 * part runs on to 2:00 as Basic's evening does.
 */
public final class GamerPlan3WorkoutLogicHelper implements ReminderPolicy {

    /** The hour each active day part starts, in day order: a slot and a reminder sit there. */
    private static final int[] SLOT_HOURS = {9, 10, 11, 13, 14, 15, 16, 17, 21, 22, 23};

    public static GamerPlan3WorkoutLogicHelper$Companion$DayPart dayPartOf(int hour) {
        switch (hour) {
            case 9:
                return MORNING1;
            case 10:
                return MORNING2;
            case 11:
                return MORNING3;
            case 13:
                return AFTERNOON1;
            case 14:
                return AFTERNOON2;
            case 15:
                return AFTERNOON3;
            case 16:
                return AFTERNOON4;
            case 17:
                return AFTERNOON5;
            case 21:
                return EVENING1;
            case 22:
                return EVENING2;
            case 23:
            case 0:
            case 1:
                return EVENING3;
            default:
                return REST;
        }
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
            case REST:
                return hour;
            case EVENING3:
                return 2;
            default:
                return hour + 1;
        }
    }

    @Override
    public final Date nextReminderAfter(Date date) {
        return PlanSchedules.nextReminderAfter(this, GamerPlan3WorkoutLogicHelper::dayPartOf, REST, date);
    }
}
