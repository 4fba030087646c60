/*
 * Tests how pushes become notifications and how the retention alarm posts daily ones. push builds
 * the messaging service with Robolectric and passes onMessageReceived a RemoteMessage whose data
 * holds the given string pairs. The pairs are either plain keys such as channelId, title and body,
 * or gcm.n.* notification keys. Results are read back through the shadow NotificationManager,
 * through the intents saved in each PendingIntent's shadow, through ShadowLog entries under the
 * FirebaseAnalytics tag, and through the shadow AlarmManager.
 */
package com.rendaro.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.rendaro.app.receiver.NotificationDismissedReceiver
import com.rendaro.app.receiver.NotificationRetentionReceiver
import com.rendaro.resetApp
import com.rendaro.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AppPreferences
import unnamed.putPreference

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * A getter runs on each access, so it always returns the application Robolectric created for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun tearDown() = resetApp()

    private fun push(vararg entries: Pair<String, String>) {
        // A new service is built for every push, and create() runs onCreate before the message is
        // handed over.
        val service = Robolectric.buildService(RendaRoFirebaseMessagingService::class.java).create().get()
        // Every value goes into the bundle as a string, including flags such as gcm.n.e.
        service.onMessageReceived(RemoteMessage(Bundle().apply { entries.forEach { putString(it.first, it.second) } }))
    }

    @Test
    fun pushBecomesANotificationOfItsType() {
        // The short key "reminder" is enough: the assert below shows it maps to the channel id
        // "channel_reminder".
        push("channelId" to "reminder", "title" to "Time to train", "body" to "Two minutes for your eyes")
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("channel_reminder", posted.channelId)
        assertEquals("Time to train", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        // a reminder times out after three hours
        assertEquals(TimeUnit.HOURS.toMillis(3), posted.timeoutAfter)
        // The reminder must be retrievable under the id 5250.
        assertNotNull(shadowOf(manager).getNotification(5250))

        // tapping opens the splash with the type
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("reminder", tap.getStringExtra("key_notification_type"))
        // swiping it away reaches the dismissal receiver, which logs it
        val dismiss = shadowOf(posted.deleteIntent).savedIntent
        assertEquals(NotificationDismissedReceiver::class.java.name, dismiss.component!!.className)
        // Nothing here swipes the notification away, so the receiver is called directly with the
        // intent it would receive.
        NotificationDismissedReceiver().onReceive(app, dismiss)
        // The analytics event is only visible as a log line, and only its name prefix is checked.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("notification_dismissed") })
    }

    @Test
    fun typeIsFoundByKeyOrChannelAndIncompletePushesShowNothing() {
        // fromKey accepts either a short key or a full channel id, and any unknown value falls
        // back to GENERAL_NOTIFICATION.
        assertEquals(NotificationType.BENEFIT_NOTIFICATION, NotificationType.fromKey("benefit"))
        assertEquals(NotificationType.PROMOTION_NOTIFICATION, NotificationType.fromKey("channel_promotions"))
        assertEquals(NotificationType.GENERAL_NOTIFICATION, NotificationType.fromKey("unknown"))

        // With gcm.n.e set to "1", the title, body and channel come from the gcm.n.* notification
        // keys instead of the plain data keys.
        push("gcm.n.e" to "1", "gcm.n.title" to "Sale", "gcm.n.body" to "Gold for less", "gcm.n.android_channel_id" to "channel_promotions")
        assertEquals("channel_promotions", shadowOf(manager).allNotifications.single().channelId)

        // Neither of these pushes has a body, so the count stays at the one notification from the
        // push above.
        push("title" to "No body")
        push("gcm.n.e" to "1", "gcm.n.title" to "No body either")
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun remindersAreDroppedWhenTurnedOff() {
        // With reminders switched off, the push is dropped even though it names the full reminder
        // channel id.
        AppPreferences.preferences.putPreference("key_reminder_notification_enabled", false)
        push("channelId" to "channel_reminder", "title" to "Time to train", "body" to "Two minutes")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun retentionAlarmShowsTheDaysNotificationAndSetsTheNext() {
        val day = TimeUnit.DAYS.toMillis(1)
        // Days are counted from 1: one millisecond short of a full day after the first launch is
        // day 1, and exactly one day later is day 2.
        assertEquals(1, NotificationRetentionReceiver.retentionDay(0L, day - 1))
        assertEquals(2, NotificationRetentionReceiver.retentionDay(0L, day))

        // A first launch one day ago makes this day 2, so the posted title must be the day-2
        // string.
        AppPreferences.preferences.putPreference("key_first_launch_date", System.currentTimeMillis() - day)
        NotificationRetentionReceiver().onReceive(app, android.content.Intent())
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(com.rendaro.R.string.notification_day_2_title), posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        // The receiver also schedules the next alarm.
        assertNotNull(shadowOf(alarms).nextScheduledAlarm)

        // day 4 has no retention notification
        AppPreferences.preferences.putPreference("key_first_launch_date", System.currentTimeMillis() - 3 * day)
        // With a first launch three days ago, it is day 4, and no new notification is posted, so
        // the count stays at 1.
        NotificationRetentionReceiver().onReceive(app, android.content.Intent())
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
