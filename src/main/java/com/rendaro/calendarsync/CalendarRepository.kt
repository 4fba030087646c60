package com.rendaro.calendarsync

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/** The device calendar, through its provider: the plan's workouts as daily events with a reminder. */
class CalendarRepository {

    /** The first visible calendar the user can write to, or null without one. */
    fun getCalendarId(context: Context): Long? =
        context.contentResolver.query(
            Calendars.CONTENT_URI, arrayOf(Calendars._ID),
            "${Calendars.VISIBLE} = ? AND ${Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf("1", Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }

    /** An event repeated daily from startTime; duration is RFC 2445's ("PT5M"). Its id, or null. */
    fun addEvent(context: Context, calendarId: Long, startTime: Long, duration: String, title: String, description: String): Long? {
        val values = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.DTSTART, startTime)
            put(Events.DURATION, duration)
            put(Events.RRULE, "FREQ=DAILY")
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        return context.contentResolver.insert(Events.CONTENT_URI, values)?.let { ContentUris.parseId(it) }
    }

    fun addReminder(context: Context, eventId: Long, reminderTimeInMinutes: Int) {
        val values = ContentValues().apply {
            put(Reminders.EVENT_ID, eventId)
            put(Reminders.MINUTES, reminderTimeInMinutes)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(Reminders.CONTENT_URI, values)
    }

    fun deleteEvent(context: Context, eventId: Long) {
        context.contentResolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), null, null)
    }
}
