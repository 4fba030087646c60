package unnamed

import com.rendaro.workout.model.WorkoutTraining
import java.util.Date

/**
 * What a workout plan decides by the hour of day: today's calendar slots, the trainings for now,
 * when the next reminder is due and how long the current day part lasts. Each plan has its own
 * (WorkoutLogicHelperFactory picks it).
 */
interface ReminderPolicy {
    /** One slot per active day part of today, for the device calendar. */
    fun buildReminderSlots(): ArrayList<ReminderSlot>

    /** Trainings for the current day part and the user's goal, palming first. */
    fun pickDailyTrainings(): ArrayList<WorkoutTraining>

    /** The next reminder after the given hour of day (0 to 23), today or tomorrow. */
    fun reminderTimeFor(hour: Int): Date

    /** The hour the day part of the given hour ends at; a REST hour is returned as it is. */
    fun snapToSlotHour(hour: Int): Int

    /** The next reminder once a workout was done at date, or null when none is needed now. */
    fun nextReminderAfter(date: Date?): Date?
}
