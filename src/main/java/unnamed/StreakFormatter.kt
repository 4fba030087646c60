package unnamed

import java.util.Locale

/** A streak's day count in the device locale's digits. */
object StreakFormatter {
    @JvmStatic
    fun format(days: Int): String = String.format(Locale.getDefault(), "%d", days)
}
