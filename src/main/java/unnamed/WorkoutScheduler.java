/*
 * Plans daily workouts and reminder times from the hour of day. dayPartOf maps an hour to a day
 * part, and the day part chooses how many trainings each category supplies. The user's goal, or 25
 * when there is no user info, switches to larger sets at 150 or more. buildReminderSlots offers
 * three reminders at 9:00, 13:00 and 21:00. nextReminderAfter compares the current day part with
 * that of a given time and calls reminderTimeFor to choose the next slot.
 */
package unnamed;

import com.rendaro.plan.data.BasicPlanDayPart;
import com.rendaro.trainings.model.TrainingType;
import com.rendaro.trainings.model.WorkoutTrainingCategory;
import com.rendaro.user.UserInfo;
import com.rendaro.workout.model.WorkoutTraining;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public final class WorkoutScheduler implements ReminderPolicy {

    /**
     * Hours 9–11 are MORNING, 13–17 AFTERNOON, and 21–24 plus 0–1 EVENING. Any other hour, such as
     * 12, 18–20 or 2–8, is REST, so hour 22 gives EVENING and hour 19 gives REST.
     */
    public static BasicPlanDayPart dayPartOf(int hour) {
        if (9 <= hour && hour < 12) {
            return BasicPlanDayPart.MORNING;
        }
        if (13 <= hour && hour < 18) {
            return BasicPlanDayPart.AFTERNOON;
        }
        if (21 <= hour && hour < 25) {
            return BasicPlanDayPart.EVENING;
        }
        // Hours just after midnight still count as evening.
        return hour >= 0 && hour < 2 ? BasicPlanDayPart.EVENING : BasicPlanDayPart.REST;
    }

    @Override // unnamed.ReminderPolicy
    public final ArrayList<ReminderSlot> buildReminderSlots() {
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        int goal;
        if (userInfo != null) {
            goal = userInfo.getGoal();
        } else {
            // Without user info the goal falls back to 25, which is below 150 and so selects the
            // smaller values.
            goal = 25;
        }
        ReminderSlot[] slots = new ReminderSlot[3];
        // Seconds are cleared on the next line, and milliseconds keep their current value.
        Calendar morning = DateFormatHelper.calendarWithFields(Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 0);
        morning.set(Calendar.SECOND, 0);
        // The morning and afternoon slots carry 5 when the goal is below 150 and 10 otherwise. The
        // evening slot carries 9 or 15, so goal 200 gives 10, 10 and 15.
        slots[0] = new ReminderSlot(morning.getTimeInMillis(), goal < 150 ? 5 : 10);
        Calendar afternoon = DateFormatHelper.calendarWithFields(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 0);
        afternoon.set(Calendar.SECOND, 0);
        slots[1] = new ReminderSlot(afternoon.getTimeInMillis(), goal < 150 ? 5 : 10);
        Calendar evening = DateFormatHelper.calendarWithFields(Calendar.HOUR_OF_DAY, 21, Calendar.MINUTE, 0);
        evening.set(Calendar.SECOND, 0);
        slots[2] = new ReminderSlot(evening.getTimeInMillis(), goal >= 150 ? 15 : 9);
        // The list is ordered morning, afternoon, evening.
        return kotlin.collections.CollectionsKt.arrayListOf(slots);
    }

    @Override // unnamed.ReminderPolicy
    public final ArrayList<WorkoutTraining> pickDailyTrainings() {
        // The hour of day in the device's default time zone.
        BasicPlanDayPart dayPart = dayPartOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        ArrayList<WorkoutTraining> trainings = new ArrayList<>();
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        int goal;
        if (userInfo != null) {
            goal = userInfo.getGoal();
        } else {
            goal = 25;
        }
        switch (dayPart) {
            case MORNING:
                // With a goal below 150 the morning requests 1, 2 and 1 trainings from three
                // categories. At 150 or more it requests 2, 3, 1 and 3 from four categories.
                if (goal < 150) {
                    trainings.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(1));
                    trainings.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(2));
                    trainings.addAll(WorkoutTrainingCategory.VISUAL_STIMULATION.getTrainings(1));
                    break;
                }
                trainings.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(2));
                trainings.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(3));
                trainings.addAll(WorkoutTrainingCategory.VISUAL_STIMULATION.getTrainings(1));
                trainings.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(3));
                break;
            case AFTERNOON:
                // The afternoon requests 2, 1 and 1 for small goals, and 1, 3, 1 and 4 for goals
                // of 150 or more.
                if (goal < 150) {
                    trainings.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(2));
                    trainings.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(1));
                    trainings.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(1));
                    break;
                }
                trainings.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(1));
                trainings.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(3));
                trainings.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(1));
                trainings.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(4));
                break;
            case EVENING:
                // The evening requests 2, 3, 1 and 2 for small goals, and 3, 6, 2 and 3 otherwise.
                if (goal < 150) {
                    trainings.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(2));
                    trainings.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(3));
                    trainings.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(1));
                    trainings.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(2));
                    break;
                }
                trainings.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(3));
                trainings.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(6));
                trainings.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(2));
                trainings.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(3));
                break;
            default:
                // REST adds nothing, so the result holds only the palming item.
                break;
        }
        // Shuffling happens before palming is inserted, so only the drawn trainings change order.
        Collections.shuffle(trainings);
        // Palming always opens the workout.
        trainings.add(0, new WorkoutTraining(TrainingType.PALMING.getKey(), 57000L, null));
        return trainings;
    }

    @Override // unnamed.ReminderPolicy
    public final Date reminderTimeFor(int hour) {
        if (9 <= hour && hour < 13) {
            return DateFormatHelper.dateAtHour(13);
        }
        if (13 <= hour && hour < 21) {
            return DateFormatHelper.dateAtHour(21);
        }
        return DateFormatHelper.dateAtHour(9);
    }

    @Override // unnamed.ReminderPolicy
    public final int snapToSlotHour(int hour) {
        if (9 <= hour && hour < 12) {
            return 12;
        }
        if (13 <= hour && hour < 18) {
            return 18;
        }
        if (21 <= hour && hour < 25) {
            return 2;
        }
        if (hour >= 0 && hour < 2) {
            return 2;
        }
        return hour;
    }

    @Override // unnamed.ReminderPolicy
    public final Date nextReminderAfter(Date date) {
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        BasicPlanDayPart currentDayPart = dayPartOf(hour);
        // With no date, a reminder is returned only when the current hour falls in REST.
        if (date == null) {
            return currentDayPart == BasicPlanDayPart.REST ? reminderTimeFor(hour) : null;
        }
        // Whole elapsed seconds; a date in the future makes this negative, and the flow falls
        // through to the day-part comparison.
        long seconds = (time.getTime() - date.getTime()) / 1000;
        // More than eight whole hours since the last workout.
        if (seconds / 60 / 60 > 8L) {
            return currentDayPart == BasicPlanDayPart.REST ? reminderTimeFor(hour) : null;
        }
        Calendar usedCalendar = Calendar.getInstance();
        usedCalendar.setTime(date);
        // Within eight hours, a reminder is returned when the current day part equals that of date
        // or is REST. For example, date at 10:00 and now 15:00 compares MORNING with AFTERNOON and
        // returns null.
        return currentDayPart == dayPartOf(usedCalendar.get(Calendar.HOUR_OF_DAY)) || currentDayPart == BasicPlanDayPart.REST
                ? reminderTimeFor(hour)
                : null;
    }
}
