package com.rendaro.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.rendaro.notification.NotificationType
import com.rendaro.notification.NotificationUtils
import java.util.concurrent.TimeUnit
import unnamed.AppPreferences
import unnamed.NotificationData
import unnamed.scheduleRetentionNotification

/**
 * The daily retention alarm: on the days NotificationUtils.retentionNotificationsMap names (counted
 * from the first launch, which is day 1) it shows that day's notification, then sets tomorrow's alarm.
 */
class NotificationRetentionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val firstLaunch = AppPreferences.getFirstLaunchDate()
        if (firstLaunch != -1L) {
            val day = retentionDay(firstLaunch, System.currentTimeMillis())
            NotificationUtils.retentionNotificationsMap[day]?.let { (title, body) ->
                NotificationUtils.show(
                    context,
                    NotificationData(NotificationType.GENERAL_NOTIFICATION, context.getString(title), context.getString(body))
                )
            }
        }
        scheduleRetentionNotification(context)
    }

    companion object {
        /** The launch day is day 1, the next day day 2. */
        fun retentionDay(firstLaunchMillis: Long, nowMillis: Long): Int =
            (TimeUnit.MILLISECONDS.toDays(nowMillis - firstLaunchMillis) + 1).toInt()
    }
}
