/*
 * Robolectric tests of the two alarm receivers. The workout reminder posts a notification and
 * schedules the next reminder. The hearts refill resets a user's hearts and sets a preference that
 * the main screen reacts to. Each test signs a user into Firebase Auth and stores a UserInfo
 * through the Koin-provided UserInfoRepository. It then fires an alarm or sends a broadcast, and
 * runs the main looper until the repository's background work has answered.
 */
package com.rendaro.app

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.auth.FirebaseAuth
import com.rendaro.app.receiver.ResetHeartsAlarmReceiver
import com.rendaro.app.receiver.WorkoutReminderAlarmReceiver
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.resetApp
import com.rendaro.signInNewUser
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmScheduler
import unnamed.AppPreferences
import unnamed.DateFormatHelper
import unnamed.UserSession
import unnamed.WorkoutScheduler

@RunWith(RobolectricTestRunner::class)
class ReminderReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetApp()

    /** Signs a user in and stores the record the receivers read. */
    private fun signedInUser(email: String, hearts: Int): UserInfoRepository {
        // Reading .result straight away needs the returned task to be complete already, because a
        // Task's getResult throws otherwise. The uid it gives keys the stored record.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.uid
        val repository = GlobalContext.get().get<UserInfoRepository>()
        runBlocking { repository.setUserInfo(UserInfo(uid = uid, displayName = "Anna Smith", plan = "basic", hearts = hearts)) }
        return repository
    }

    @Test
    fun theReminderAlarmShowsTheReminderAndSetsTheNextOne() {
        signedInUser("anna@rendaro.test", hearts = 5)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Scheduling for the current time makes the alarm due at once. scheduledAlarms.single()
        // below then requires this to be the only alarm set.
        AlarmScheduler.scheduleAt(app, System.currentTimeMillis())
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // nextAt is worked out from the current hour before the alarm fires, so it is the trigger
        // time the receiver should choose for the following reminder.
        val nextAt = WorkoutScheduler().reminderTimeFor(hour).time
        alarms.fireAlarm(alarms.scheduledAlarms.single())

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The clock is held still so the newly scheduled reminder cannot come due and fire too.
        // The wait ends once a notification is posted and the single alarm left is the next one.
        idleUntil(clockStep = Duration.ZERO) { notifications.allNotifications.isNotEmpty() && alarms.scheduledAlarms.singleOrNull()?.triggerAtMs == nextAt }
        val reminder = notifications.allNotifications.single()
        assertEquals("channel_reminder", reminder.channelId)
        assertEquals("Time for your eye workout Anna", reminder.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The due time in the text is today at the slot hour that snapToSlotHour gives for the
        // current hour, formatted as the app formats it.
        val due = DateFormatHelper.format(DateFormatHelper.todayAtHour(WorkoutScheduler().snapToSlotHour(hour)))
        assertEquals("Do today's workout before $due.", reminder.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val next = shadowOf(alarms.scheduledAlarms.single().operation)
        assertEquals(WorkoutReminderAlarmReceiver::class.java.name, next.savedIntent.component!!.className)
        assertEquals(AlarmScheduler.REMINDER_REQUEST_CODE, next.requestCode)
    }

    @Test
    fun theMainScreenSetsTheDailyRefillAndShowsTheRefilledHeartsWhenItShowsAgain() {
        // The record starts with zero hearts, so a refill to 5 shows in the session after the
        // resume.
        signInNewUser("hearts") { uid, email -> UserInfo(uid = uid, email = email, hearts = 0) }
        val main = launchToMain()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The splash also sets the retention alarm, so the refill alarm is picked out by the
        // receiver class its PendingIntent targets.
        val refill = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component!!.className == ResetHeartsAlarmReceiver::class.java.name }
        // Both values are compared as one list, so a failure shows the trigger time and the
        // interval together.
        assertEquals(listOf(DateFormatHelper.dateAtHour(20).time, AlarmManager.INTERVAL_DAY), listOf(refill.triggerAtMs, refill.intervalMs))
        alarms.fireAlarm(refill)
        // The receiver's flag turning true is the sign that its work has finished.
        idleUntil(clockStep = Duration.ZERO) { AppPreferences.getAppOpenedAfterHeartsReset() }
        // A pause and a resume, as when the screen is left and shown again, lets the main screen
        // see the flag. It clears the flag after loading the refilled hearts, which the next wait
        // and assertion depend on.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        idleUntil(clockStep = Duration.ZERO) { !AppPreferences.getAppOpenedAfterHeartsReset() }
        assertEquals(5, UserSession.userInfo!!.hearts)
    }

    @Test
    fun theHeartsAlarmRefillsTheHearts() {
        val repository = signedInUser("ben@rendaro.test", hearts = 1)
        app.sendBroadcast(Intent(app, ResetHeartsAlarmReceiver::class.java))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The broadcast reaches the receiver only as the main looper runs, so this loop both
        // delivers it and waits for the receiver's flag.
        idleUntil { AppPreferences.getAppOpenedAfterHeartsReset() }
        // This reads the stored record rather than UserSession, so it checks what the receiver
        // wrote through the repository.
        assertEquals(5, runBlocking { repository.getUserInfo(uid) }!!.hearts)
    }
}
