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
 * What the plan helpers share with WorkoutScheduler, the Basic plan. Every plan's day parts lie in
 * Basic's windows (morning 9 to 11, afternoon 13 to 17, evening 21 to 1), and a slot or a
 * training there is the one Basic has in that window.
 */
final class PlanSchedules {

    private PlanSchedules() {
    }

    /**
     * A slot today at hour:00 (milliseconds keep their current value, as in WorkoutScheduler). It
     * lasts what Basic's slot in that window lasts: 5 minutes in the morning and afternoon and 9
     * in the evening, or 10 and 15 from goal 150.
     */
    private static ReminderSlot slot(int hour) {
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        int goal = userInfo != null ? userInfo.getGoal() : 25;
        Calendar calendar = DateFormatHelper.calendarWithFields(Calendar.HOUR_OF_DAY, hour, Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        boolean evening = WorkoutScheduler.dayPartOf(hour) == BasicPlanWorkoutLogicHelper$Companion$DayPart.EVENING;
        int minutes = evening ? (goal >= 150 ? 15 : 9) : (goal < 150 ? 5 : 10);
        return new ReminderSlot(calendar.getTimeInMillis(), minutes);
    }

    /** A slot at each of the plan's slot hours. */
    static ArrayList<ReminderSlot> slots(int[] slotHours) {
        ArrayList<ReminderSlot> slots = new ArrayList<>();
        for (int slotHour : slotHours) {
            slots.add(slot(slotHour));
        }
        return slots;
    }

    /** The first of the plan's slot hours (in day order) after hour, else the first one. */
    static Date nextSlot(int hour, int[] slotHours) {
        for (int slotHour : slotHours) {
            if (slotHour > hour) {
                return DateFormatHelper.dateAtHour(slotHour);
            }
        }
        return DateFormatHelper.dateAtHour(slotHours[0]);
    }

    /** Basic's trainings for the current hour, or palming alone in the plan's REST. */
    @SuppressWarnings("unchecked")
    static ArrayList<WorkoutTraining> trainings(boolean rest) {
        if (!rest) {
            return new WorkoutScheduler().pickDailyTrainings();
        }
        ArrayList<WorkoutTraining> trainings = new ArrayList<>();
        trainings.add(new WorkoutTraining(TrainingType.PALMING.getKey(), 57000L, null));
        return trainings;
    }

    /** WorkoutScheduler.nextReminderAfter over the plan's own day parts. */
    static <D extends Enum<D>> Date nextReminderAfter(ReminderPolicy policy, IntFunction<D> dayPartOf, D rest, Date date) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        D current = dayPartOf.apply(hour);
        // No workout yet, or more than eight whole hours since it: a reminder only in REST.
        if (date == null || (calendar.getTimeInMillis() - date.getTime()) / 1000 / 60 / 60 > 8L) {
            return current == rest ? policy.reminderTimeFor(hour) : null;
        }
        Calendar used = Calendar.getInstance();
        used.setTime(date);
        return current == dayPartOf.apply(used.get(Calendar.HOUR_OF_DAY)) || current == rest
                ? policy.reminderTimeFor(hour)
                : null;
    }
}
