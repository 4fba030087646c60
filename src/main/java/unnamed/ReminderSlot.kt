package unnamed

/** A workout slot in the device calendar: its start (epoch milliseconds) and its length. */
data class ReminderSlot(val startTime: Long, val durationMinutes: Int)
