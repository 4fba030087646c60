package unnamed

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Date helpers in the device's default time zone.
 */
object DateFormatHelper {

    /**
     * The start of the current day (local midnight). The history queries use it as the day
     * boundary: "today" is everything dated after it.
     */
    @JvmStatic
    fun startOfToday(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /** date moved by days calendar days (negative goes back). */
    @JvmStatic
    fun addDays(days: Int, date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /** Whether date falls today (from local midnight on). */
    @JvmStatic
    fun isToday(date: Date): Boolean = !date.before(startOfToday())

    /** Whether date falls on the calendar day before today. */
    @JvmStatic
    fun isYesterday(date: Date): Boolean = date.before(startOfToday()) && !date.before(addDays(-1, startOfToday()))

    /** Now with two fields set, e.g. (HOUR_OF_DAY, 9, MINUTE, 0); the other fields keep their value. */
    @JvmStatic
    fun calendarWithFields(field1: Int, value1: Int, field2: Int, value2: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(field1, value1)
        calendar.set(field2, value2)
        return calendar
    }

    /** Today at hour:00:00.000. */
    @JvmStatic
    fun todayAtHour(hour: Int): Date {
        val calendar = calendarWithFields(Calendar.HOUR_OF_DAY, hour, Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /** The next hour:00 to come: today's while it is ahead, else tomorrow's. */
    @JvmStatic
    fun dateAtHour(hour: Int): Date {
        val date = todayAtHour(hour)
        return if (date.after(Date())) date else addDays(1, date)
    }

    /** The time of day in the device locale's short form ("13:00", "1:00 PM"). */
    @JvmStatic
    fun format(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
}
