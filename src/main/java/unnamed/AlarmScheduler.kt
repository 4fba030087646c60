package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.rendaro.app.receiver.NotificationRetentionReceiver
import com.rendaro.app.receiver.ResetHeartsAlarmReceiver
import com.rendaro.app.receiver.WorkoutReminderAlarmReceiver
import java.util.concurrent.TimeUnit

/**
 * Sets the app's alarms, and holds the small helpers the enums and screens share.
 */
object AlarmScheduler {

    /** Request code of the retention alarm; the splash looks it up to schedule it only once. */
    const val RETENTION_REQUEST_CODE = 4001

    /** Request code of the workout reminder alarm; WorkoutPlanDetailFragment cancels and sets it under the same. */
    const val REMINDER_REQUEST_CODE = 1001

    /** Request code of the daily hearts refill alarm. */
    const val HEARTS_RESET_REQUEST_CODE = 1002

    /** A HashMap capacity that holds expectedSize entries without growing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun scheduleRetention(context: Context, triggerAtMillis: Long) {
        val intent = Intent(context, NotificationRetentionReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, RETENTION_REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }

    /**
     * Sets the workout reminder (WorkoutReminderAlarmReceiver) for triggerAtMillis, in place of the
     * one set before. Without the exact-alarm permission (Android 12 on) it may come a little late.
     */
    @JvmStatic
    fun scheduleAt(context: Context, triggerAtMillis: Long) {
        val pendingIntent = broadcast(context, WorkoutReminderAlarmReceiver::class.java, REMINDER_REQUEST_CODE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        }
    }

    /** Cancels the workout reminder scheduleAt set (the settings' reminder switch turned off). */
    @JvmStatic
    fun cancelReminder(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(broadcast(context, WorkoutReminderAlarmReceiver::class.java, REMINDER_REQUEST_CODE))
    }

    /** Runs ResetHeartsAlarmReceiver every day at 20:00, from the next one to come. */
    @JvmStatic
    fun scheduleToBeTriggeredAt8PMEveryDay(context: Context) {
        val pendingIntent = broadcast(context, ResetHeartsAlarmReceiver::class.java, HEARTS_RESET_REQUEST_CODE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, DateFormatHelper.dateAtHour(20).time, AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }

    private fun broadcast(context: Context, receiver: Class<*>, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(
            context, requestCode, Intent(context, receiver),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    /** Whether the active network reaches the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** The retention alarm fires once a day; each time it runs it sets the next one. */
fun scheduleRetentionNotification(context: Context) {
    AlarmScheduler.scheduleRetention(context, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
}
