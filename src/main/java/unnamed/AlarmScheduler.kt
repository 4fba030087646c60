package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.rendaro.app.receiver.NotificationRetentionReceiver
import java.util.concurrent.TimeUnit

/**
 * Sets the app's alarms, and holds the small helpers the enums and screens share.
 */
object AlarmScheduler {

    /** Request code of the retention alarm; the splash looks it up to schedule it only once. */
    const val RETENTION_REQUEST_CODE = 4001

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
