package unnamed

import android.widget.CompoundButton
import com.rendaro.plan.WorkoutPlanType
import java.util.Calendar

/**
 * The settings' switches, by index: 0 the workout reminders, 1 the music during trainings. Each
 * stores its state; the reminder switch also sets the plan's next reminder, or cancels it.
 */
class SettingsSwitchListener(private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> {
                AppPreferences.preferences.putPreference("key_reminder_notification_enabled", isChecked)
                val context = button.context.applicationContext
                if (isChecked) {
                    // The plan's next reminder from this hour on; each reminder then sets the next.
                    val policy = WorkoutLogicHelperFactory.create(WorkoutPlanType.fromKey(UserSession.userInfo?.plan))
                    val reminder = policy.reminderTimeFor(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                    AlarmScheduler.scheduleAt(context, reminder.time)
                } else {
                    AlarmScheduler.cancelReminder(context)
                }
            }
            1 -> AppPreferences.preferences.putPreference("key_training_bg_music", isChecked)
        }
    }
}
