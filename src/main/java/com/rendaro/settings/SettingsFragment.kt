/*
 * Runs the settings screen and connects each row and switch to its handler. onCreateView inflates
 * the layout, registers the calendar permission launcher, picks a reminder policy from the user's
 * plan and asks the view model for purchase history. onViewCreated fills the rows from
 * AppPreferences, attaches the listeners and observes the view model's two calendar events. A
 * calendar toggle goes to applyCalendarSync, which shows the loading view and disables the switch
 * until one of those events re-enables it and then saves the new state or rolls it back. The
 * binding and the single calendarSyncListener instance are shared by all of these steps.
 */
package com.rendaro.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.Purchase
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.databinding.FragmentSettingsBinding
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.user.UserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppPreferences
import unnamed.BaseFragment
import unnamed.CalendarSyncListener
import unnamed.GestureTouchListener
import unnamed.ReminderPolicy
import unnamed.SettingsClickListener
import unnamed.SettingsSwitchListener
import unnamed.SettingsViewModel
import unnamed.UserSession
import unnamed.ViewUtils
import unnamed.WorkoutLogicHelperFactory
import unnamed.putPreference
import unnamed.showMessage

class SettingsFragment : BaseFragment() {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * The loop in onViewCreated sets this back to zero every five seconds.
     */
    private var tickCount = 0
    /**
     * This is assigned in onCreateView from the user's plan, and applyCalendarSync reads it to
     * build the reminder slots, so it must be set before any sync.
     */
    lateinit var workoutLogicHelper: ReminderPolicy
    private val viewModel: SettingsViewModel by viewModel()
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    val calendarPermissions = listOf(
        android.Manifest.permission.READ_CALENDAR,
        android.Manifest.permission.WRITE_CALENDAR
    )
    /**
     * A single instance is kept so that every place that detaches the calendar switch listener can
     * reattach the same one.
     */
    private val calendarSyncListener = CalendarSyncListener(this)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // A left swipe pops this screen from the navigation stack, and a right swipe does nothing.
        val swipes = object : GestureTouchListener(requireContext()) {
            override fun onSwipeLeft() {
                findNavController().navigateUp()
            }

            override fun onSwipeRight() {}
        }
        // Watches the touches without taking them, so the rows still scroll and click.
        binding.viewBackground.setOnTouchListener { view, event ->
            swipes.onTouch(view, event)
            false
        }
        // The launcher is registered during view creation because the Activity Result API requires
        // registration before the fragment reaches STARTED.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.containsValue(false)) {
                Toast.makeText(requireContext(), getString(R.string.permission_denied_message), Toast.LENGTH_SHORT).show()
                binding.switchCalendarSync.apply {
                    // The listener is detached during the programmatic flip so that undoing the
                    // toggle does not start another sync.
                    setOnCheckedChangeListener(null) // Отключаем слушатель
                    isChecked = !isChecked // Меняем состояние
                    setOnCheckedChangeListener(calendarSyncListener) // Возвращаем слушатель
                }
            } else {
                // When every permission is granted, the sync runs for the switch state the user
                // picked.
                applyCalendarSync(binding.switchCalendarSync.isChecked)
            }
        }
        // The `!!` throws a NullPointerException if no user is in the session, so this screen
        // requires a logged-in user.
        val plan = UserSession.userInfo!!.plan
        workoutLogicHelper = WorkoutLogicHelperFactory.create(WorkoutPlanType.fromKey(plan))

        UserSession.userInfo?.let {
            binding.viewLoading.isVisible = true
            // The subscription rows appear for a user with a subscription purchase; the loading
            // view hides either way.
            lifecycleScope.launch {
                viewModel.queryPurchaseHistory { history: List<Purchase>? ->
                    if (!history.isNullOrEmpty()) {
                        ViewUtils.show(binding.viewManageSubscriptions)
                        ViewUtils.show(binding.tvTitleSubscriptions)
                        ViewUtils.show(binding.viewSubscriptionsDivider)
                    }
                    ViewUtils.hide(binding.viewLoading)
                }
            }
        }
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
    /**
     * The loading view stays visible and the switch stays disabled until calendarUpdatedEvent or
     * calendarUpdateFailedEvent fires. Both observers undo these two steps.
     */
    fun applyCalendarSync(isChecked: Boolean) {
        binding.viewLoading.isVisible = true
        binding.switchCalendarSync.isEnabled = false
        if (isChecked) {
            // Turning sync on adds events built from the plan's reminder slots, and turning it off
            // removes the calendar events through the view model.
            val events = workoutLogicHelper.buildReminderSlots()
            val title = getString(R.string.calendar_event_title)
            viewModel.addCalendarEvents(requireContext(), events, title)
        } else {
            viewModel.removeCalendarEvents(requireContext())
        }
    }
    fun showDailyGoal(userInfo: UserInfo?) {
        // If userInfo is null, the goal text keeps whatever it showed before.
        userInfo?.let {
            binding.tvDailyGoal.text = getString(R.string.xp_amount, it.goal)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemPrivacy.setOnClickListener(SettingsClickListener(this, 0))

        // Resets the tap counter every five seconds
        lifecycleScope.launch {
            while (true) {
                delay(5000)
                tickCount = 0
            }
        }

        val userInfo = UserSession.userInfo
        showDailyGoal(userInfo)
        binding.tvVersion.text = getString(R.string.version_name, "1.3.22")
        binding.itemRateApp.setOnClickListener(SettingsClickListener(this, 3))
        binding.itemShare.setOnClickListener(SettingsClickListener(this, 4))
        binding.itemContact.setOnClickListener(SettingsClickListener(this, 5))
        // When the goal dialog returns, this re-renders from the userInfo captured above instead
        // of reading UserSession again.
        setFragmentResultListener("key_request_update_daily_goal") { _, _ ->
            showDailyGoal(userInfo)
        }
        binding.itemAbout.setOnClickListener(SettingsClickListener(this, 6))
        binding.itemTerms.setOnClickListener(SettingsClickListener(this, 7))
        // As with the calendar switch below, the saved value is applied before the listener is
        // attached, so restoring it is not treated as a user change.
        binding.switchReminder.isChecked = AppPreferences.isReminderNotificationEnabled()
        binding.switchReminder.setOnCheckedChangeListener(SettingsSwitchListener(0))
        // The saved state is set before the listener is attached below. This way, restoring it
        // does not trigger a sync.
        binding.switchCalendarSync.isChecked = AppPreferences.preferences.getBoolean("key_calendar_sync_enabled", false)
        binding.itemHelp.setOnClickListener(SettingsClickListener(this, 8))
        binding.switchCalendarSync.setOnCheckedChangeListener(calendarSyncListener)
        binding.switchTrainingMusic.isChecked = AppPreferences.isTrainingBgMusic()
        binding.itemLanguage.setOnClickListener(SettingsClickListener(this, 9))
        binding.switchTrainingMusic.setOnCheckedChangeListener(SettingsSwitchListener(1))

        // On success, the switch's current state is saved as the sync preference. The switch is
        // then re-enabled and the matching analytics event is logged.
        viewModel.calendarUpdatedEvent.observe(viewLifecycleOwner, Observer { _ ->
            val sync = binding.switchCalendarSync.isChecked
            AppPreferences.preferences.putPreference("key_calendar_sync_enabled", sync)
            requireContext().showMessage(if (sync) getString(R.string.calendar_sync_success) else getString(R.string.calendar_desync_success), binding.root)
            binding.viewLoading.isVisible = false
            binding.switchCalendarSync.isEnabled = true
            if (sync) {
                App.instance.analytics.logCalendarSyncEnabled()
            } else {
                App.instance.analytics.logCalendarSyncDisabled()
            }
        })
        viewModel.calendarUpdateFailedEvent.observe(viewLifecycleOwner, Observer { _ ->
            val sync = binding.switchCalendarSync.isChecked
            binding.viewLoading.isVisible = false
            binding.switchCalendarSync.isEnabled = true
            Toast.makeText(requireContext(), getString(R.string.calendar_sync_error), Toast.LENGTH_SHORT).show()
            AppPreferences.preferences.putPreference("key_calendar_sync_enabled", !sync)
            binding.switchCalendarSync.apply {
                // The listener is detached so that this rollback flip does not trigger another
                // sync.
                setOnCheckedChangeListener(null) // Отключаем слушатель
                isChecked = !isChecked // Меняем состояние
                setOnCheckedChangeListener(calendarSyncListener) // Возвращаем слушатель
            }
        })

        // The gaming hours row is shown only for the GAMER plan, and only that row gets a click
        // handler.
        if (UserSession.userInfo!!.plan == WorkoutPlanType.GAMER.key) {
            binding.itemGamingHours.isVisible = true
            updateGamingHoursText()
            binding.itemGamingHours.setOnClickListener(SettingsClickListener(this, 1))
        }
        // This listener is registered for every plan. It refreshes the text after the gaming hours
        // result comes back.
        setFragmentResultListener("key_request_gaming_hours_set") {_, _ ->
            updateGamingHoursText()
        }
        binding.viewManageSubscriptions.setOnClickListener(SettingsClickListener(this, 2))
    }
    @SuppressLint("SetTextI18n")
    fun updateGamingHoursText() {
        // Types 1 to 3 each pick a string. Any other value leaves the text as it was.
        when(AppPreferences.getGamingHoursType()) {
            1 -> binding.tvGamingHours.text =
                resources.getString(R.string.gaming_hours1)
            2 -> binding.tvGamingHours.text =
                resources.getString(R.string.gaming_hours2)
            3 -> binding.tvGamingHours.text =
                resources.getString(R.string.gaming_hours3)
        }
    }
}
