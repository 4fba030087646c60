/*
 * Runs the workout-plan screens from app launch for a signed-in user who has Gold. setUp points
 * AppPreferences at the default preferences file, installs the Play Store helper and adds a
 * Purchase, and start waits for UserSession.isGoldUser before going on. start signs in a user with
 * the given plan key and keeps the uid so that storedPlan can read the saved plan back through the
 * UserInfoRepository from Koin. openDetail follows the feed's plan card into the plans dialog and
 * then into a plan's detail screen. The tests cover switching plans, the dialog's width, the
 * gaming-hours step, the start screen's plan button and calendar sync.
 */
package com.rendaro.plan

import android.Manifest
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.android.vending.billing.InAppBillingService
import com.rendaro.R
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.signInNewUser
import com.rendaro.installPlayStore
import com.rendaro.plan.gamer.GamingHoursDialogFragment
import com.rendaro.resetApp
import com.rendaro.swipe
import com.rendaro.trainings.model.TrainingType
import com.rendaro.ui.MainActivity
import com.rendaro.uninstallPlayStore
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutTraining
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowLog
import unnamed.AppPreferences
import unnamed.UserSession
import unnamed.WorkoutLogicHelperFactory
import unnamed.WorkoutPlanAdapter
import com.google.firebase.Timestamp

/** Workout plans from the app's start, for a signed-in user with a Gold purchase. */
@RunWith(RobolectricTestRunner::class)
class WorkoutPlanTest {
    /**
     * Set by start; calling storedPlan before start throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // "<package>_preferences" in mode 0 is the file that default shared preferences use, so
        // the app and the test read the same values.
        AppPreferences.preferences = app.getSharedPreferences("${app.packageName}_preferences", 0)
        installPlayStore()
        // The purchase must be in place before start, because start waits until the user counts as
        // Gold.
        InAppBillingService.purchases.add(Purchase())
    }

    @After
    fun tearDown() {
        uninstallPlayStore()
        resetApp()
    }

    private fun start(plan: String): MainActivity {
        uid = signInNewUser("plan") { uid, email -> UserInfo(uid = uid, email = email, plan = plan) }
        val main = launchToMain()
        // Waits for both the plan card and the Gold status, since the later steps rely on both.
        idleUntil { main.findViewById<View>(R.id.card_plan) != null && UserSession.isGoldUser }
        return main
    }

    private fun MainActivity.destination() = navHostFragment.navController.currentDestination!!.id

    /** The top fragment's view: the dialogs' views are in their own windows. */
    private fun MainActivity.shown() = navHostFragment.childFragmentManager.fragments.last().requireView()

    /**
     * Reads the plan from the repository rather than the session, and the !! makes a missing user
     * fail the test.
     */
    private fun storedPlan() = runBlocking { GlobalContext.get().get<UserInfoRepository>().getUserInfo(uid) }!!.plan

    /** From the feed's plan card, the plans dialog, then the detail of the plan at position. */
    private fun MainActivity.openDetail(position: Int): RecyclerView {
        findViewById<View>(R.id.card_plan).performClick()
        idleUntil { destination() == R.id.workoutPlansDialogFragment }
        val plans = shown().findViewById<RecyclerView>(R.id.recycler_view)
        // A row has no view holder until it is laid out, so clicking before this would hit null.
        idleUntil { plans.findViewHolderForAdapterPosition(position) != null }
        plans.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { destination() == R.id.workoutPlanDetailFragment && findViewById<View>(R.id.button) != null }
        // The plans list is returned so the caller can read its adapter after navigation has moved
        // on to the detail screen.
        return plans
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun thePlansListTheUsersFirstAndAPlansDetailSwitchesToIt() {
        val main = start(WorkoutPlanType.STUDENT.key)
        // A workout history entry for wfh is dated now while the user is on student, so the feed
        // must still show no workout yet for the current plan.
        runBlocking { GlobalContext.get().get<HistoryInfoRepository>().setHistoryInfo(HistoryInfo(user = uid, date = Timestamp.now(), workoutPlan = "wfh")) }
        idleUntil { main.text(R.id.tv_last_workout) == main.getString(R.string.feed_no_workout_yet) }
        // Position 3 is wfh in the list order asserted on the next line, where the user's own plan
        // comes first.
        val plans = main.openDetail(3)
        assertEquals(listOf("student", "dry_eye", "gamer", "wfh", "basic", "bed_time"), (plans.adapter as WorkoutPlanAdapter).trainingPlans.map { it.key })
        assertEquals("Work from home", main.text(R.id.title_text))
        assertEquals(2, main.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertEquals("Switch to this plan", main.text(R.id.button))
        main.findViewById<View>(R.id.button).performClick()
        // The switch must reach both the stored user info and the navigation back to the feed.
        idleUntil { storedPlan() == "wfh" && main.destination() == R.id.fragment_feed }
        assertEquals("wfh", UserSession.userInfo!!.plan)
        // the plan card's last workout is the new plan's
        idleUntil { main.text(R.id.tv_last_workout) == main.getString(R.string.feed_last_workout, DateFormat.getDateInstance().format(Date())) }
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("training_plan_switched") })

        // the active plan's button lists the plans; a swipe right goes back to the feed
        main.openDetail(0)
        assertEquals("All plans", main.text(R.id.button))
        main.findViewById<View>(R.id.button).performClick()
        idleUntil { main.destination() == R.id.workoutPlansDialogFragment }
        main.navHostFragment.navController.popBackStack()
        // After the dialog is popped, a right swipe on the detail container returns to the feed.
        main.findViewById<View>(R.id.container).swipe(toRight = true)
        idleUntil { main.destination() == R.id.fragment_feed }
    }

    @Test
    fun thePlansDialogShowsItsRowsAtTheScreensWidth() {
        val main = start(WorkoutPlanType.BASIC.key)
        main.findViewById<View>(R.id.card_plan).performClick()
        idleUntil { main.destination() == R.id.workoutPlansDialogFragment && main.shown().width > 0 }
        // The dialog's list must span the full display width.
        assertEquals(main.resources.displayMetrics.widthPixels, main.shown().findViewById<View>(R.id.recycler_view).width)
    }

    @Test
    fun theGamerPlanAsksTheGamingHoursFirst() {
        val main = start(WorkoutPlanType.BASIC.key)
        // Position 2 must be the gamer plan, which the stored "gamer" below confirms.
        main.openDetail(2)
        main.findViewById<View>(R.id.button).performClick()
        idleUntil { main.destination() == R.id.gamingHoursDialogFragment }
        assertTrue(main.navHostFragment.childFragmentManager.fragments.last() is GamingHoursDialogFragment)
        // Choosing the second option must store gaming hours type 2.
        main.shown().findViewById<View>(R.id.second_option).performClick()
        idleUntil { storedPlan() == "gamer" && main.destination() == R.id.fragment_feed }
        assertEquals(2, AppPreferences.getGamingHoursType())
    }

    @Test
    fun theStartScreensPlanButtonStartsTodaysTrainingsOfThePlan() {
        val main = start(WorkoutPlanType.WFH.key)
        // Navigates straight to the start screen with the palming key instead of going through the
        // feed.
        main.navHostFragment.navController.navigate(R.id.action_fragment_feed_to_startTrainingFragment, bundleOf("trainingKey" to TrainingType.PALMING.key))
        // The safe call tolerates the button not existing yet while the screen loads.
        idleUntil { main.findViewById<View>(R.id.plan_button)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.plan_button).performClick()
        @Suppress("UNCHECKED_CAST")
        val trainings = shadowOf(main).nextStartedActivityForResult.intent.getSerializableExtra("key_workout_trainings") as List<WorkoutTraining>
        assertEquals(TrainingType.PALMING.key, trainings[0].key)
    }

    @Test
    fun theCalendarSwitchWritesThePlansSlotsWithRemindersAndRemovesThem() {
        // The calendar permissions are granted before start so that they are in place when the
        // switch is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val main = start(WorkoutPlanType.BASIC.key)
        val calendar = shadowOf(main.contentResolver)
        // The cursor reports a single calendar with id 7, and every event must be written into it.
        calendar.setCursor(Calendars.CONTENT_URI, RoboCursor().apply { setColumnNames(listOf(Calendars._ID)); setResults(arrayOf(arrayOf(7L))) })
        idleUntil { main.findViewById<View>(R.id.rv_feed).height > 0 }
        // A right swipe on the feed opens settings, where the calendar switch is.
        main.findViewById<View>(R.id.rv_feed).swipe(toRight = true)
        idleUntil { main.destination() == R.id.settingsFragment && main.findViewById<View>(R.id.switch_calendar_sync) != null }
        main.findViewById<View>(R.id.switch_calendar_sync).performClick()
        idleUntil { AppPreferences.preferences.getBoolean("key_calendar_sync_enabled", false) }

        val slots = WorkoutLogicHelperFactory.create(WorkoutPlanType.BASIC).buildReminderSlots()
        val events = calendar.insertStatements.filter { it.uri == Events.CONTENT_URI }.map { it.contentValues }
        // Each event must match one slot: calendar 7, the start time compared in whole seconds,
        // and an ISO duration such as PT5M for a five-minute slot.
        assertEquals(slots.map { "7 ${it.startTime / 1000} PT${it.durationMinutes}M" }, events.map { "${it[Events.CALENDAR_ID]} ${it.getAsLong(Events.DTSTART) / 1000} ${it[Events.DURATION]}" })
        val ids = AppPreferences.getCalendarEventIds().sorted()
        val reminders = calendar.insertStatements.filter { it.uri == Reminders.CONTENT_URI }.map { it.contentValues }
        // Each stored event id gets exactly one reminder set five minutes ahead; both sides are
        // sorted because the insert order is not fixed.
        assertEquals(ids.map { "$it 5" }, reminders.map { "${it[Reminders.EVENT_ID]} ${it[Reminders.MINUTES]}" }.sorted())
        assertEquals(slots.size, ids.size)

        main.findViewById<View>(R.id.switch_calendar_sync).performClick()
        idleUntil { !AppPreferences.preferences.getBoolean("key_calendar_sync_enabled", true) }
        // Turning the switch off deletes each stored event by its URI and clears the stored ids.
        assertEquals(ids.map { "${Events.CONTENT_URI}/$it" }, calendar.deleteStatements.map { it.uri.toString() }.sorted())
        assertEquals(listOf<Long>(), AppPreferences.getCalendarEventIds())
    }
}
