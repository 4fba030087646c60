package com.rendaro.plan.data;

import com.rendaro.trainings.model.TrainingType;
import com.rendaro.user.UserInfo;
import com.rendaro.workout.model.WorkoutTraining;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.function.IntFunction;

import unnamed.DateFormatHelper;
import unnamed.ReminderPolicy;
import unnamed.ReminderSlot;
import unnamed.UserSession;
import unnamed.WorkoutScheduler;

/**
 * The plans besides Basic (WorkoutScheduler), each over its own day parts. These lie in Basic's
 * windows (morning 9 to 11, afternoon 13 to 17, evening 21 to 1), and a slot or a training there
 * is the one Basic has in that window. A slot and a reminder sit at the start of each active part.
 */
public abstract class PlanWorkoutLogicHelper<D extends Enum<D>> implements ReminderPolicy {

    private static final WorkoutScheduler BASIC = new WorkoutScheduler();

    /** The hour each active day part starts, in day order. */
    private final int[] slotHours;
    private final IntFunction<D> dayPartOf;
    private final D rest;

    PlanWorkoutLogicHelper(int[] slotHours, IntFunction<D> dayPartOf, D rest) {
        this.slotHours = slotHours;
        this.dayPartOf = dayPartOf;
        this.rest = rest;
    }

    /**
     * Today's slots (milliseconds keep their current value, as in WorkoutScheduler), as long as
     * Basic's: 5 minutes in the morning and afternoon and 9 in the evening, or 10 and 15 from
     * goal 150.
     */
    @Override
    public final ArrayList<ReminderSlot> buildReminderSlots() {
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        int goal = userInfo != null ? userInfo.getGoal() : 25;
        ArrayList<ReminderSlot> slots = new ArrayList<>();
        for (int hour : slotHours) {
            Calendar calendar = DateFormatHelper.calendarWithFields(Calendar.HOUR_OF_DAY, hour, Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            boolean evening = WorkoutScheduler.dayPartOf(hour) == BasicPlanDayPart.EVENING;
            int minutes = evening ? (goal >= 150 ? 15 : 9) : (goal < 150 ? 5 : 10);
            slots.add(new ReminderSlot(calendar.getTimeInMillis(), minutes));
        }
        return slots;
    }

    /** Basic's trainings for the current hour, or palming alone in this plan's REST. */
    @Override
    @SuppressWarnings("unchecked")
    public final ArrayList<WorkoutTraining> pickDailyTrainings() {
        if (dayPartOf.apply(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) != rest) {
            return BASIC.pickDailyTrainings();
        }
        ArrayList<WorkoutTraining> trainings = new ArrayList<>();
        trainings.add(new WorkoutTraining(TrainingType.PALMING.getKey(), 57000L, null));
        return trainings;
    }

    /** The first slot hour after hour, else the first one (tomorrow's once it has passed). */
    @Override
    public final Date reminderTimeFor(int hour) {
        for (int slotHour : slotHours) {
            if (slotHour > hour) {
                return DateFormatHelper.dateAtHour(slotHour);
            }
        }
        return DateFormatHelper.dateAtHour(slotHours[0]);
    }

    /** Where Basic's day part ends, or the hour itself in this plan's REST. */
    @Override
    public int snapToSlotHour(int hour) {
        return dayPartOf.apply(hour) == rest ? hour : BASIC.snapToSlotHour(hour);
    }

    /** WorkoutScheduler.nextReminderAfter over this plan's day parts. */
    @Override
    public final Date nextReminderAfter(Date date) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        D current = dayPartOf.apply(hour);
        // No workout yet, or more than eight whole hours since it: a reminder only in REST.
        if (date == null || (calendar.getTimeInMillis() - date.getTime()) / 1000 / 60 / 60 > 8L) {
            return current == rest ? reminderTimeFor(hour) : null;
        }
        Calendar used = Calendar.getInstance();
        used.setTime(date);
        return current == dayPartOf.apply(used.get(Calendar.HOUR_OF_DAY)) || current == rest
                ? reminderTimeFor(hour)
                : null;
    }
}
