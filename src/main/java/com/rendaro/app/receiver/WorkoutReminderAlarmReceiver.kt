/*
 * When a broadcast arrives and a user is signed in, loads that user's info off the main thread and
 * shows a workout reminder notification, then schedules the next alarm. A policy chosen from the
 * user's plan drives both steps: it snaps the current hour to a slot hour for the time shown, and
 * gives the next trigger time. Both steps use the same current-hour reading.
 */
package com.rendaro.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.rendaro.R
import com.rendaro.notification.NotificationType
import com.rendaro.notification.NotificationUtils
import unnamed.WorkoutLogicHelperFactory
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.user.UserInfoRepository
import unnamed.AlarmScheduler
import unnamed.DateFormatHelper
import unnamed.NotificationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WorkoutReminderAlarmReceiver : BroadcastReceiver(),
                                      KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        if (Firebase.auth.currentUser != null) {
            val userInfoRepository by inject<UserInfoRepository>()
            GlobalScope.launch(Dispatchers.IO) {
                // A null result does not stop the reminder: the plan key passed on is null and the
                // name falls back to an empty string.
                val userInfo =userInfoRepository.getUserInfo(Firebase.auth.currentUser!!.uid)

                val policy = WorkoutLogicHelperFactory.create(
                    WorkoutPlanType.fromKey(userInfo?.plan)
                )
                // HOUR_OF_DAY is 0–23 in the device's default time zone.
                val currentHour = java.util.Calendar.getInstance()
                    .get(java.util.Calendar.HOUR_OF_DAY)
                val reminderHour = policy.snapToSlotHour(currentHour)
                val due = DateFormatHelper.todayAtHour(reminderHour)
                val localizedTime = DateFormatHelper.format(due)
                // The title takes the first word of the display name, and the body takes the time
                // built from the snapped hour.
                var notification = NotificationData(
                    NotificationType.REMINDER_NOTIFICATION,
                    context.getString(
                        R.string.notification_workout_reminder_title,
                        userInfo?.displayNameFirstWord ?: ""
                        ),
                    context.getString(
                        R.string.notification_workout_reminder_body,
                        localizedTime)
                )
                NotificationUtils.show(context, notification)
                // The next trigger comes from the policy's reminderTimeFor, not from the snapped
                // hour shown in the notification.
                val triggerAtMillis = policy.reminderTimeFor(currentHour).time
                // Each firing schedules the next alarm, so reminders continue only as long as this
                // call succeeds.
                AlarmScheduler.scheduleAt(context, triggerAtMillis)
            }
        }
    }
}
