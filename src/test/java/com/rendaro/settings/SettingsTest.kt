/*
 * Drives the settings screen from a signed-in start. Each test calls openSettings, which signs in
 * a new user with a record on the given plan, launches MainActivity and waits for the feed to
 * fill. It then swipes the feed to the right and waits until the settings finish loading. The
 * helpers read texts and switches, click rows and collect the intents those rows start, or list
 * the reminder alarms set through AlarmManager. setUp binds AppPreferences to the default
 * preferences file first, and tearDown undoes installPlayStore before resetApp.
 */
package com.rendaro.settings

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.android.vending.billing.InAppBillingService
import com.rendaro.R
import com.rendaro.app.receiver.WorkoutReminderAlarmReceiver
import com.rendaro.feed.FeedAdapter
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.signInNewUser
import com.rendaro.installPlayStore
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.plan.gamer.GamingHoursDialogFragment
import com.rendaro.resetApp
import com.rendaro.swipe
import com.rendaro.ui.MainActivity
import com.rendaro.uninstallPlayStore
import com.rendaro.user.UserInfo
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.UserSession
import unnamed.WorkoutLogicHelperFactory
import unnamed.putPreference

/** The settings, from the app's start: a swipe right on the feed opens them, a swipe left leaves. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.preferences = app.getSharedPreferences("${app.packageName}_preferences", 0)
        installPlayStore()
    }

    @After
    fun tearDown() {
        uninstallPlayStore()
        resetApp()
    }

    /** A user with a record (on plan) from the app's start to the feed, then the settings. */
    private fun openSettings(plan: String = "basic"): MainActivity {
        // The goal of 30 is read back by the first test as 30 XP; the plan defaults to basic,
        // which keeps the Gamer row hidden.
        signInNewUser("settings") { uid, email -> UserInfo(uid = uid, email = email, plan = plan, goal = 30) }
        val main = launchToMain()
        // Every step is a safe call and the result is compared to true, so a missing list, an
        // adapter of another type or an empty feed all keep the wait going.
        idleUntil { (main.findViewById<RecyclerView>(R.id.rv_feed)?.adapter as? FeedAdapter)?.items?.isNotEmpty() == true }
        main.findViewById<View>(R.id.rv_feed).swipe(toRight = true)
        // The wait also covers view_background, because the first test's last swipe is sent to
        // that view.
        idleUntil { main.destination() == R.id.settingsFragment && main.findViewById<View>(R.id.view_background) != null }
        // There is no safe call here, so this relies on the settings layout already being in
        // place; if view_loading is missing, reading visibility throws.
        idleUntil { main.findViewById<View>(R.id.view_loading).visibility == View.GONE }
        return main
    }

    private fun MainActivity.destination() = navHostFragment.navController.currentDestination!!.id

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.switch(id: Int) = findViewById<CompoundButton>(id)

    /** The intent a row starts, the activity's next. */
    private fun MainActivity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        // peekNextStartedActivity only looks, so the wait consumes nothing; nextStartedActivity
        // then removes that intent from the queue. Each tap stays paired with the intent it
        // started as long as every click starts exactly one activity.
        idleUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    private fun reminderAlarms(): List<Long> {
        val alarms = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Only alarms whose PendingIntent targets WorkoutReminderAlarmReceiver count, each mapped
        // to its trigger time, so an empty list means no reminder is scheduled.
        return shadowOf(alarms).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == WorkoutReminderAlarmReceiver::class.java.name }
            .map { it.triggerAtTime }
    }

    @Test
    fun settingsShowTheUsersStateAndEachRowStartsItsPageOrApp() {
        val main = openSettings()
        assertEquals("30 XP", main.text(R.id.tv_daily_goal))
        assertEquals("Version 1.3.22", main.text(R.id.tv_version))
        // A new user starts with the reminder and training music on and calendar sync off.
        assertTrue(main.switch(R.id.switch_reminder).isChecked)
        assertTrue(main.switch(R.id.switch_training_music).isChecked)
        assertFalse(main.switch(R.id.switch_calendar_sync).isChecked)
        // not on the Gamer plan, not subscribed
        assertEquals(View.GONE, main.findViewById<View>(R.id.item_gaming_hours).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.view_manage_subscriptions).visibility)

        assertEquals("https://vendor.example/privacy-policy.html", main.tap(R.id.item_privacy).dataString)
        assertEquals("https://vendor.example/terms-of-use.html", main.tap(R.id.item_terms).dataString)
        assertEquals("https://app.example/app.html", main.tap(R.id.item_about).dataString)
        assertEquals("https://app.example/help.html", main.tap(R.id.item_help).dataString)
        val contact = main.tap(R.id.item_contact)
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals("mailto:support@app.example", contact.dataString)
        val share = main.tap(R.id.item_share)
        // The share row starts a chooser, and the ACTION_SEND it offers travels inside
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // no Play Store app to review in: the store page
        assertEquals("market://details?id=com.rendaro", main.tap(R.id.item_rate_app).dataString)

        main.findViewById<View>(R.id.item_language).performClick()
        val languages = ShadowDialog.getLatestDialog() as AlertDialog
        // Two languages are offered, and clicking item 1 sets the application locale to ru.
        assertEquals(2, languages.listView.adapter.count)
        shadowOf(languages.listView).performItemClick(1)
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // Application locales set through AppCompatDelegate apply to the whole app, so the list is
        // emptied here to keep ru out of later steps.
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())

        // A left swipe near the top of the background, at y 20, leaves the settings for the feed.
        main.findViewById<View>(R.id.view_background).swipe(toRight = false, y = 20f)
        idleUntil { main.destination() == R.id.fragment_feed }
    }

    @Test
    fun theReminderSwitchCancelsThePlansReminderAndSetsItAgain() {
        val main = openSettings()
        // The first click turns the reminder off: the preference reads false and no reminder alarm
        // remains.
        main.switch(R.id.switch_reminder).performClick()
        assertFalse(AppPreferences.isReminderNotificationEnabled())
        assertEquals(listOf<Long>(), reminderAlarms())

        main.switch(R.id.switch_reminder).performClick()
        assertTrue(AppPreferences.isReminderNotificationEnabled())
        val policy = WorkoutLogicHelperFactory.create(WorkoutPlanType.BASIC)
        // The expected time comes from the same BASIC plan policy given the current hour, and the
        // list must hold exactly that one reminder alarm.
        assertEquals(listOf(policy.reminderTimeFor(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).time), reminderAlarms())

        // Training music starts on, so one click turns it off.
        main.switch(R.id.switch_training_music).performClick()
        assertFalse(AppPreferences.isTrainingBgMusic())
    }

    @Test
    fun aSubscribedGamerSeesTheirSubscriptionAndGamingHours() {
        // The purchase is added before openSettings, so it already exists when the settings load,
        // and UserSession.isGoldUser reports it.
        InAppBillingService.purchases.add(Purchase())
        // Gaming hours type 2 is stored in advance; below it reads as Morning, afternoon and
        // evening.
        AppPreferences.preferences.putPreference("key_gaming_hours_type", 2)
        val main = openSettings(plan = WorkoutPlanType.GAMER.key)
        assertTrue(UserSession.isGoldUser)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.view_manage_subscriptions).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_title_subscriptions).visibility)
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.rendaro", main.tap(R.id.view_manage_subscriptions).dataString)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.item_gaming_hours).visibility)
        assertEquals("Morning, afternoon and evening", main.text(R.id.tv_gaming_hours))
        main.findViewById<View>(R.id.item_gaming_hours).performClick()
        idleUntil { main.destination() == R.id.gamingHoursDialogFragment }
        // The dialog is the last fragment in the nav host's child fragment manager.
        assertTrue(main.navHostFragment.childFragmentManager.fragments.last() is GamingHoursDialogFragment)
    }

    @Test
    fun anUnpaidUserStaysNotGoldAndSeesNoSubscription() {
        val main = openSettings()
        assertFalse(UserSession.isGoldUser)
        assertFalse(UserSession.userInfo!!.subscribed)
        // For an unpaid user, opening the settings started no activity.
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_title_subscriptions).visibility)
    }
}
