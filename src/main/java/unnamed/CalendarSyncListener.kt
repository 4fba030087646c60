package unnamed

import android.widget.CompoundButton
import com.rendaro.settings.SettingsFragment

/**
 * The settings' calendar-sync switch: asks for the calendar permissions; once they are granted the
 * fragment applies the switch's state (SettingsFragment.applyCalendarSync).
 */
class CalendarSyncListener(private val fragment: SettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.permissionLauncher.launch(fragment.calendarPermissions.toTypedArray())
    }
}
