package unnamed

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
    fun now(): Date {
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
}
