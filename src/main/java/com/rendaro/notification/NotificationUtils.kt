/*
 * Turns a NotificationData into a posted system notification. Reminder notifications are dropped
 * early when reminders are disabled in preferences. Tapping opens SplashActivity, and dismissing
 * broadcasts to NotificationDismissedReceiver; both intents carry the type key under the same
 * extra name. One id serves as the request code for both pending intents and as the id of the
 * posted notification. Each notification that is shown is then logged to analytics by its type
 * key.
 */
package com.rendaro.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.app.receiver.NotificationDismissedReceiver
import com.rendaro.splash.SplashActivity
import kotlin.random.Random
import unnamed.NotificationData
import unnamed.AppPreferences

object NotificationUtils {

    /**
     * Each key is paired with a title resource and a body resource; for example, 21 maps to the
     * day-21 title and body strings. The map is created on first access.
     */
    val retentionNotificationsMap by lazy {
        mapOf(
            2 to Pair(R.string.notification_day_2_title, R.string.notification_day_2_body),
            3 to Pair(R.string.notification_day_3_title, R.string.notification_day_3_body),
            6 to Pair(R.string.notification_day_6_title, R.string.notification_day_6_body),
            7 to Pair(R.string.notification_day_7_title, R.string.notification_day_7_body),
            21 to Pair(R.string.notification_day_21_title, R.string.notification_day_21_body),
            28 to Pair(R.string.notification_day_28_title, R.string.notification_day_28_body)
        )
    }

    @JvmStatic
    fun show(context: Context, data: NotificationData) {

        val type = data.type

        if (type == NotificationType.REMINDER_NOTIFICATION && !AppPreferences.isReminderNotificationEnabled()) {
            return
        }

        val intent = Intent(context, SplashActivity::class.java).apply {
            putExtra("key_notification_type", type.key)
            // Assigning flags replaces any flags already on the intent, so CLEAR_TASK is the only
            // flag set.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val dismissIntent = Intent(context, NotificationDismissedReceiver::class.java).apply {
            putExtra("key_notification_type", type.key)
        }

        // A type with no fixed notificationId gets a random id. Such notifications therefore
        // usually stack instead of replacing each other, while a fixed id makes a new post replace
        // the earlier one.
        val id = NotificationType.fromKey(type.key).notificationId ?: Random.nextInt()

        // ONE_SHOT lets each pending intent fire only once. FLAG_IMMUTABLE is OR-ed in only on API
        // 23 and above, where that constant exists; below that, the second operand is 0.
        val flag =
            PendingIntent.FLAG_ONE_SHOT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        val appIntent = PendingIntent.getActivity(context, id, intent, flag)
        // This reuses the activity's request code. The two pending intents target different
        // components, so they stay distinct.
        val dismissedIntent = PendingIntent.getBroadcast(context, id, dismissIntent, flag)

        val notificationBuilder = NotificationCompat.Builder(context, type.channelId).apply {
            setContentTitle(data.title)
            setContentText(data.body)
            setSmallIcon(R.drawable.ic_notification)
            setColor(ContextCompat.getColor(context, R.color.primary_pink))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(appIntent)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setAutoCancel(true)
            setDeleteIntent(dismissedIntent)
            setStyle(
                NotificationCompat.BigTextStyle().bigText(data.body)
            )

            // Only reminders expire; every other type stays until it is tapped or dismissed.
            if (type == NotificationType.REMINDER_NOTIFICATION) {
                setTimeoutAfter(10800000L) // cancel the notification after 3 hours
            }
        }

        notificationBuilder.build().also {
            NotificationManagerCompat.from(context).notify(id, it)
        }

        App.instance.analytics.logNotificationSent(type.key)
    }
}
