/*
 * Inserts one calendar event per reminder slot through calendarRepository, saves the created event
 * ids in preferences, attaches a reminder to each, and then posts calendarUpdatedEvent, or
 * calendarUpdateFailedEvent when no event was created.
 */
package com.rendaro.calendarsync

import android.content.Context
import unnamed.AppPreferences
import unnamed.ReminderSlot

internal suspend fun CalendarBaseViewModel.addCalendarEvents(
    context: Context,
    title: String,
    description: String,
    workoutsInfo: List<ReminderSlot>
) {
    // Without a calendar id nothing is added and calendarUpdateFailedEvent is posted, the same as when
    // every insert fails.
    calendarRepository.getCalendarId(context)?.let { calendarId ->
        val eventIds: ArrayList<Long> = arrayListOf()
        workoutsInfo.forEach { workoutSlot ->
            // duration is passed as an ISO 8601 period, e.g. "PT45M"
            val eventId: Long? = calendarRepository.addEvent(context, calendarId, workoutSlot.startTime,
                "PT${workoutSlot.durationMinutes}M", title, description)
            // A null id means that insert failed, and the slot is skipped; for example, 2 of 3
            // slots succeeding still counts as success.
            eventId?.let { eventIds.add(it) }
        }
        if(eventIds.isNotEmpty()) {
            val eventIdStrings = mutableSetOf<String>()
            eventIdStrings.addAll(eventIds.map { it.toString() })
            val editor = AppPreferences.preferences.edit()
            // Overwrites any previously stored id set with only this call's ids.
            editor.putStringSet("key_calendar_event_ids", eventIdStrings)
            editor.apply()

            // Reminders are attached only to events that were actually created.
            eventIds.forEach { eventId -> calendarRepository.addReminder(context, eventId, reminderTimeInMinutes = 5) }
            calendarUpdatedEvent.post(Unit)
        } else {
            calendarUpdateFailedEvent.post(Unit)
        }
    } ?: run { calendarUpdateFailedEvent.post(Unit) }
}
