// Stands in for com.google.firebase.Timestamp (obfuscated name ft1).
package unnamed

import java.util.Date

/** A point in time: whole seconds since the epoch plus nanoseconds within that second. */
class ft1(date: Date) : Comparable<ft1> {

    private val seconds: Long = Math.floorDiv(date.time, 1000L)
    private val nanoseconds: Int = (Math.floorMod(date.time, 1000L) * 1_000_000L).toInt()

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    override fun compareTo(other: ft1): Int =
        if (seconds != other.seconds) seconds.compareTo(other.seconds)
        else nanoseconds.compareTo(other.nanoseconds)

    override fun equals(other: Any?): Boolean =
        other is ft1 && seconds == other.seconds && nanoseconds == other.nanoseconds

    override fun hashCode(): Int = 31 * seconds.hashCode() + nanoseconds

    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    companion object {
        /** Timestamp.now() */
        @JvmStatic
        fun j(): ft1 = ft1(Date())
    }
}
