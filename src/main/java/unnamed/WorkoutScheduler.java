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
     * Takes an hour of day from 0 to 23. 9 to 11 is MORNING, 13 to 17 AFTERNOON, and 21 to 23 plus
     * 0 to 1 EVENING. Hours 12, 18 to 20 and 2 to 8 return REST. The bound 25 is never reached by
     * a valid hour.
     */
    public static BasicPlanDayPart dayPartOf(int i2) {
        boolean z;
        if (9 <= i2 && i2 < 12) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return BasicPlanDayPart.MORNING;
        }
        if (13 <= i2 && i2 < 18) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return BasicPlanDayPart.AFTERNOON;
        }
        boolean z2 = false;
        if (21 <= i2 && i2 < 25) {
            z2 = true;
        }
        if (z2) {
            return BasicPlanDayPart.EVENING;
        }
        // Hours just after midnight still count as evening.
        if (i2 >= 0 && i2 < 2) {
            z2 = true;
        }
        return z2 ? BasicPlanDayPart.EVENING : BasicPlanDayPart.REST;
    }

    @Override // unnamed.ReminderPolicy
    public final ArrayList buildReminderSlots() {
        // With no user the goal falls back to 25, below 150, so the lighter values apply.
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        int goal;
        if (userInfo != null) {
            goal = userInfo.getGoal();
        } else {
            goal = 25;
        }
        ReminderSlot[] slots = new ReminderSlot[3];
        // Field 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE. Seconds (field 13) are
        // cleared on the next line, and milliseconds keep their current value.
        Calendar morning = DateFormatHelper.calendarWithFields(11, 9, 12, 0);
        morning.set(13, 0);
        // Slots sit at 9, 13 and 21, the first hours of the three active day parts. The value is 5
        // below goal 150 and 10 at or above it, while the evening slot uses 9 or 15.
        slots[0] = new ReminderSlot(morning.getTimeInMillis(), goal < 150 ? 5 : 10);
        Calendar afternoon = DateFormatHelper.calendarWithFields(11, 13, 12, 0);
        afternoon.set(13, 0);
        slots[1] = new ReminderSlot(afternoon.getTimeInMillis(), goal < 150 ? 5 : 10);
        Calendar evening = DateFormatHelper.calendarWithFields(11, 21, 12, 0);
        evening.set(13, 0);
        slots[2] = new ReminderSlot(evening.getTimeInMillis(), goal >= 150 ? 15 : 9);
        return ArrayUtils.arrayListOf(slots);
    }

    @Override // unnamed.ReminderPolicy
    public final ArrayList pickDailyTrainings() {
        // Field 11 is Calendar.HOUR_OF_DAY in the device's default time zone.
        BasicPlanDayPart dayPart = dayPartOf(Calendar.getInstance().get(11));
        ArrayList arrayList = new ArrayList<>();
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        int goal;
        if (userInfo != null) {
            goal = userInfo.getGoal();
        } else {
            goal = 25;
        }
        // REST falls to default and adds nothing, so the result is then palming alone. A morning
        // with goal 100 requests 1 + 2 + 1 = 4 trainings before palming.
        switch (dayPart) {
            case MORNING:
                if (goal < 150) {
                    arrayList.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(1));
                    arrayList.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(2));
                    arrayList.addAll(WorkoutTrainingCategory.VISUAL_STIMULATION.getTrainings(1));
                    break;
                }
                arrayList.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(2));
                arrayList.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(3));
                arrayList.addAll(WorkoutTrainingCategory.VISUAL_STIMULATION.getTrainings(1));
                arrayList.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(3));
                break;
            case AFTERNOON:
                if (goal < 150) {
                    arrayList.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(2));
                    arrayList.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(1));
                    arrayList.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(1));
                    break;
                }
                arrayList.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(1));
                arrayList.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(3));
                arrayList.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(1));
                arrayList.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(4));
                break;
            case EVENING:
                if (goal < 150) {
                    arrayList.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(2));
                    arrayList.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(3));
                    arrayList.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(1));
                    arrayList.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(2));
                    break;
                }
                arrayList.addAll(WorkoutTrainingCategory.DRY_EYE.getTrainings(3));
                arrayList.addAll(WorkoutTrainingCategory.BLOOD_CIRCULATION.getTrainings(6));
                arrayList.addAll(WorkoutTrainingCategory.RELAXATION.getTrainings(2));
                arrayList.addAll(WorkoutTrainingCategory.ACCOMMODATION_SPASM.getTrainings(3));
                break;
            default:
                break;
        }
        // Shuffle runs before the insert. Inserting first would let palming move out of position
        // 0.
        Collections.shuffle(arrayList);
        // Palming always opens the workout.
        arrayList.add(0, new WorkoutTraining(TrainingType.PALMING.getKey(), 57000L, null));
        return arrayList;
    }

    @Override // unnamed.ReminderPolicy
    public final Date reminderTimeFor(int i2) {
        boolean z;
        Date b;
        if (9 <= i2 && i2 < 13) {
            b = DateFormatHelper.dateAtHour(13);
        } else {
            if (13 <= i2 && i2 < 21) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                b = DateFormatHelper.dateAtHour(21);
            } else {
                b = DateFormatHelper.dateAtHour(9);
            }
        }
        return b;
    }

    @Override // unnamed.ReminderPolicy
    public final int snapToSlotHour(int i2) {
        boolean z;
        boolean z2;
        int i3;
        if (9 <= i2 && i2 < 12) {
            i3 = 12;
        } else if (13 <= i2 && i2 < 18) {
            i3 = 18;
        } else {
            boolean z3 = false;
            if (21 <= i2 && i2 < 25) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                if (i2 >= 0 && i2 < 2) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    z3 = true;
                }
                if (z3) {
                    return 2;
                }
                return i2;
            }
            i3 = 2;
        }
        return i3;
    }

    @Override // unnamed.ReminderPolicy
    public final Date nextReminderAfter(Date date) {
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        int i2 = calendar.get(11);
        BasicPlanDayPart currentDayPart = dayPartOf(i2);
        // With no previous date, a reminder is returned only when the current hour is REST.
        if (date == null) {
            return currentDayPart == BasicPlanDayPart.REST ? reminderTimeFor(i2) : null;
        }
        // A date in the future makes this negative, so it skips the long-gap branch below.
        long seconds = (time.getTime() - date.getTime()) / 1000;
        long sixty = 60;
        // More than eight whole hours since the last workout.
        if (seconds / sixty / sixty > 8L) {
            return currentDayPart == BasicPlanDayPart.REST ? reminderTimeFor(i2) : null;
        }
        Calendar usedCalendar = Calendar.getInstance();
        usedCalendar.setTime(date);
        // A recent workout leads to a reminder only if it fell in the current day part or now is
        // REST. Otherwise the result is null.
        return currentDayPart == dayPartOf(usedCalendar.get(11)) || currentDayPart == BasicPlanDayPart.REST
                ? reminderTimeFor(i2)
                : null;
    }
}
