/*
 * Tests the statistics screen and the streak logic behind it, always starting from a signed-in
 * launch. startSignedIn creates a user with a goal and stores today's points, plus an older streak
 * if asked, through the Koin repositories. It also marks the default goal as already changed and
 * launches to a filled feed; openStatistics then sends a leftward fling to reach the statistics.
 * Assertions read the screen's texts, the streaks stored for uid and the FirebaseAnalytics event
 * names from the log. Other tests run a workout, change the goal in its dialog, or share a
 * milestone to apps registered with the package manager.
 */
package com.rendaro.statistics

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.app.share.ShareBottomSheetDialog
import com.rendaro.feed.FeedAdapter
import com.rendaro.history.StreakRepository
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.history.data.remote.Streak
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.signInNewUser
import com.rendaro.resetApp
import com.rendaro.statistics.goal.GoalDialogFragment
import com.rendaro.trainings.model.TrainingType
import com.rendaro.ui.MainActivity
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ui.WorkoutActivity
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppPreferences
import unnamed.DateFormatHelper
import unnamed.UserSession
import com.google.firebase.Timestamp
import unnamed.putPreference

/** The statistics screen, from the app's start signed in and the feed's swipe. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    /**
     * startSignedIn sets this, and storedStreaks reads it, so storedStreaks must run after that
     * call.
     */
    private lateinit var uid: String

    @After
    fun tearDown() = resetApp()

    /**
     * Signs in a user with goal, today's points and (if given) a streak of streakDays saved daysAgo
     * days ago, and starts the app as the launcher does, up to the feed.
     */
    private fun startSignedIn(goal: Int, todaysPoints: Int, streakDays: Int = 0, daysAgo: Int = 0): MainActivity {
        uid = signInNewUser("stats") { uid, email -> UserInfo(uid = uid, email = email, goal = goal) }
        runBlocking {
            // Today's points go into one history entry dated now.
            GlobalContext.get().get<HistoryInfoRepository>().setHistoryInfo(HistoryInfo(user = uid, date = Timestamp.now(), healthPoints = todaysPoints))
            if (streakDays > 0) {
                // noon of that day, so the day is the same in any time zone offset of the clock
                val date = Date(DateFormatHelper.addDays(-daysAgo, DateFormatHelper.startOfToday()).time + 12 * 3600_000L)
                GlobalContext.get().get<StreakRepository>().setStreak(Streak(user = uid, date = Timestamp(date), streakDays = streakDays))
            }
        }
        // not the first run, so a goal of 50 stays (the first run makes it 25)
        AppPreferences.preferences.putPreference("key_is_default_goal_changed", true)
        val main = launchToMain()
        // There are no safe calls here: the cast with as throws if the adapter is not a
        // FeedAdapter, and a missing list throws too.
        idleUntil { (main.findViewById<RecyclerView>(R.id.rv_feed).adapter as FeedAdapter).items.isNotEmpty() }
        return main
    }

    /** A fling to the left across the feed, which opens the statistics. */
    private fun MainActivity.openStatistics() {
        val list = findViewById<RecyclerView>(R.id.rv_feed)
        val start = SystemClock.uptimeMillis()
        val y = list.height / 2f
        // Five events 16 ms apart move from x 900 to x 150 at half the list's height: DOWN at step
        // 0, UP at step 4 and MOVE in between. That makes a 750 px drag to the left in 64 ms.
        for ((step, x) in listOf(900f, 750f, 550f, 350f, 150f).withIndex()) {
            val action = when (step) {
                0 -> MotionEvent.ACTION_DOWN
                4 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, y, 0)
            list.dispatchTouchEvent(event)
            // Each obtained event is recycled after dispatch, returning it to MotionEvent's shared
            // pool.
            event.recycle()
        }
        idleUntil { destination() == R.id.statisticsFragment }
        // The safe call keeps the wait going while loading_view is not inflated yet.
        idleUntil { findViewById<View>(R.id.loading_view)?.visibility == View.GONE }
    }

    private fun MainActivity.destination() = navHostFragment.navController.currentDestination!!.id

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each log message under the FirebaseAnalytics tag is cut at its first space, leaving the
     * event name.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

    /**
     * This returns a list, which the tests map to streak days or reduce to its single entry.
     */
    private fun storedStreaks() = runBlocking { GlobalContext.get().get<StreakRepository>().getLastStreak(uid) }

    @Test
    fun statisticsShowTheStreakTodaysPointsAndTheNextMilestone() {
        val main = startSignedIn(goal = 25, todaysPoints = 10, streakDays = 7, daysAgo = 0)
        main.openStatistics()
        assertEquals("7 days in a row", main.text(R.id.streak_days_text))
        assertEquals("10 XP today", main.text(R.id.health_points_text))
        assertEquals("Daily goal: 25 XP", main.text(R.id.goal_text))
        // A 7 day streak is itself a milestone, so the current milestone is 7 and the next is 15,
        // hence 7/15.
        assertEquals("7 day streak", main.text(R.id.current_milestone_text))
        assertEquals("Next milestone: 15 day streak", main.text(R.id.next_milestone_text))
        assertEquals("7/15 days", main.text(R.id.streak_count_text))
        assertTrue(main.findViewById<View>(R.id.share_button).isEnabled)
        // today's streak is saved already: nothing new
        assertEquals(listOf(7), storedStreaks().map { it.streakDays })
        // The logged events go into the failure message, to show what was logged instead.
        assertTrue(events().toString(), events().contains("statistics_opened"))

        main.findViewById<View>(R.id.close_button).performClick()
        idleUntil { main.destination() == R.id.fragment_feed }
    }

    @Test
    fun reachingTheGoalSavesTodaysStreakFromYesterdays() {
        // Yesterday's streak of 2, plus today's 30 points reaching the goal of 25, gives 3, which
        // lies between the milestones 3 and 7.
        val main = startSignedIn(goal = 25, todaysPoints = 30, streakDays = 2, daysAgo = 1)
        main.openStatistics()
        // A wait is used instead of a plain assert because the text has to reach 3, the value
        // after today's save.
        idleUntil { main.text(R.id.streak_days_text) == "3 days in a row" }
        assertEquals("30 XP today", main.text(R.id.health_points_text))
        assertEquals("3 day streak", main.text(R.id.current_milestone_text))
        assertEquals("Next milestone: 7 day streak", main.text(R.id.next_milestone_text))
        // single means exactly one streak comes back, the new one dated today.
        val latest = storedStreaks().single()
        assertEquals(3, latest.streakDays)
        assertTrue(DateFormatHelper.isToday(latest.date.toDate()))
        assertTrue(events().toString(), events().contains("streak_received"))
    }

    @Test
    fun afterABreakTheStreakIsZeroUntilTheGoalIsReached() {
        // The last streak of 9 days is three days old, and today's 30 points fall short of 50. So
        // the count is 0, the next milestone is 1, sharing is off, and nothing new is stored or
        // logged.
        val main = startSignedIn(goal = 50, todaysPoints = 30, streakDays = 9, daysAgo = 3)
        main.openStatistics()
        assertEquals("0 days in a row", main.text(R.id.streak_days_text))
        assertEquals("Next milestone: 1 day streak", main.text(R.id.next_milestone_text))
        assertFalse(main.findViewById<View>(R.id.share_button).isEnabled)
        assertEquals(listOf(9), storedStreaks().map { it.streakDays })
        assertFalse(events().contains("streak_received"))
    }

    private fun MainActivity.goalDialog() =
        navHostFragment.childFragmentManager.fragments.filterIsInstance<GoalDialogFragment>().single()

    private fun GoalDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun theDailyGoalIsChangedInItsDialogAndTheStreakFollows() {
        val main = startSignedIn(goal = 50, todaysPoints = 30)
        main.openStatistics()
        assertEquals("Daily goal: 50 XP", main.text(R.id.goal_text))
        assertEquals("0 days in a row", main.text(R.id.streak_days_text))

        // moved and closed: nothing changes
        main.findViewById<View>(R.id.change_goal_button).performClick()
        idleUntil { main.destination() == R.id.goalDialogFragment }
        var dialog = main.goalDialog()
        val seekBar = dialog.requireView().findViewById<SeekBar>(R.id.goal_progress)
        // The bar opens at the current goal of 50, shown as 50 XP and about 10 minutes.
        assertEquals(50, seekBar.progress)
        assertEquals("50 XP", dialog.text(R.id.tv_progress_value))
        assertEquals("about 10 minutes of training a day", dialog.text(R.id.tv_goal_minutes_value))
        seekBar.progress = 34
        // Setting 34 reads back as 30, so the bar does not keep arbitrary values.
        assertEquals(30, seekBar.progress)
        assertEquals("30 XP", dialog.text(R.id.tv_progress_value))
        dialog.requireView().findViewById<View>(R.id.dialog_close_button).performClick()
        idleUntil { main.destination() == R.id.statisticsFragment }
        // Closing without saving leaves the session's goal at 50.
        assertEquals(50, UserSession.userInfo!!.goal)

        // saved: the user, the stored record and the screen have the new goal, which today's 30
        // points reach, so today's streak is saved
        main.findViewById<View>(R.id.change_goal_button).performClick()
        idleUntil { main.destination() == R.id.goalDialogFragment }
        dialog = main.goalDialog()
        val steps = dialog.requireView().findViewById<SeekBar>(R.id.goal_progress)
        steps.progress = 10
        // Setting 10 reads back as 25, shown as about 5 minutes.
        assertEquals(25, steps.progress)
        assertEquals("25 XP", dialog.text(R.id.tv_progress_value))
        assertEquals("about 5 minutes of training a day", dialog.text(R.id.tv_goal_minutes_value))
        // dialog_upgrade_button is the button that saves the goal.
        dialog.requireView().findViewById<View>(R.id.dialog_upgrade_button).performClick()
        idleUntil { main.destination() == R.id.statisticsFragment }
        assertEquals(25, UserSession.userInfo!!.goal)
        assertEquals(25, runBlocking { GlobalContext.get().get<UserInfoRepository>().getUserInfo(uid) }!!.goal)
        // With the goal at 25, today's 30 points reach it, giving a 1 day streak, the only one
        // stored.
        idleUntil { main.text(R.id.streak_days_text) == "1 day in a row" }
        assertEquals("Daily goal: 25 XP", main.text(R.id.goal_text))
        assertEquals(listOf(1), storedStreaks().map { it.streakDays })
    }

    @Test
    fun aWorkoutReachingTheGoalShowsTheStreakOnTheSummaryAndTheStatistics() {
        val training = WorkoutTraining("blinking", 3000L)
        val points = TrainingType.fromKey(training.key).healthPoints
        // Today's points start at 25 minus what the training gives, so the workout brings the day
        // to exactly the goal; for example, a training worth 5 would start the day at 20.
        val main = startSignedIn(goal = 25, todaysPoints = 25 - points, streakDays = 4, daysAgo = 1)
        // the workout as the feed's start screen runs it, online, with music that plays
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // As in the rating test, the active network reports internet access and every media player
        // reports a 600,000 ms track.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        main.openWorkout(listOf(training))
        // The workout is built from the intent MainActivity started for a result, the same path a
        // launch from the feed takes.
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        idleUntil { workout.navHostFragment.navController.currentDestination!!.id == R.id.fragment_workout_summary }
        idleUntil { workout.findViewById<View>(R.id.info_layout).visibility == View.GONE }
        // yesterday's 4 days and today's goal reached: 5 days
        assertEquals(workout.getString(R.string.streak_reached_description, "5"), workout.findViewById<TextView>(R.id.streak_description_text).text.toString())
        assertEquals("5/7 days", workout.findViewById<TextView>(R.id.streak_count_text).text.toString())
        // The workout is finished before main opens the statistics.
        workout.finish()

        main.openStatistics()
        assertEquals("5 days in a row", main.text(R.id.streak_days_text))
        assertEquals("25 XP today", main.text(R.id.health_points_text))
        // 5 days lies between 3 and 7, so the current milestone is 3, while the summary showed
        // 5/7.
        assertEquals("3 day streak", main.text(R.id.current_milestone_text))
        // saved once, by the workout
        assertEquals(listOf(5), storedStreaks().map { it.streakDays })
        // There is exactly one streak_received, so opening the statistics after the workout saved
        // nothing more.
        assertEquals(1, events().count { it == "streak_received" })
    }

    /** An app that takes shared text, as the package manager lists it. */
    private fun installShareTarget(packageName: String, label: String) {
        val app = RuntimeEnvironment.getApplication()
        val info = ResolveInfo().apply {
            // nonLocalizedLabel supplies the title the share sheet shows for this row.
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.ShareActivity"
                exported = true
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
            }
        }
        // The app is registered only for ACTION_SEND with type text/plain.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), info)
    }

    private fun MainActivity.shareSheet() =
        navHostFragment.childFragmentManager.fragments.filterIsInstance<ShareBottomSheetDialog>().single()

    /** Opens the share sheet from the statistics and taps the row titled title. */
    private fun MainActivity.shareTo(title: String) {
        findViewById<View>(R.id.share_button).performClick()
        idleUntil { destination() == R.id.dialogShare }
        val rows = shareSheet().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // There are three rows: the two registered apps and More.
        idleUntil { rows.childCount == 3 }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.share_title).text.toString() }
        assertEquals(listOf("WhatsApp", "Facebook", "More"), titles)
        // indexOf would give -1 for a missing title, but the assertion above has already fixed the
        // list.
        rows.getChildAt(titles.indexOf(title)).performClick()
        // Each share returns to the statistics, so the next shareTo starts from the same screen.
        idleUntil { destination() == R.id.statisticsFragment }
    }

    @Test
    fun theMilestoneIsSharedToTheAppTappedWithTheTextAndALinkOfTheShareList() {
        installShareTarget("com.whatsapp", "WhatsApp")
        installShareTarget("com.facebook.katana", "Facebook")
        // a normal permission, which a device grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        val main = startSignedIn(goal = 25, todaysPoints = 10, streakDays = 3, daysAgo = 0)
        val link = "https://rendaro.test/streak.gif"
        // The gif list is written as JSON straight into the remote config's default cache, and the
        // next line checks that getGifUrls reads that link back.
        App.instance.remoteConfig.remoteConfig.defaultConfigsCache.current!!.configs.put("share_milestone_gifs", "[{\"url\":\"$link\"}]")
        assertEquals(listOf(link), App.instance.remoteConfig.getGifUrls())
        main.openStatistics()
        // The milestone text names the 3 day streak set up by startSignedIn.
        val text = "I reached a 3 day streak in RendaRo!"

        main.shareTo("WhatsApp")
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("text/plain", sent.type)
        // WhatsApp gets a plain ACTION_SEND aimed at its package, carrying the text, one space and
        // the link.
        assertEquals("$text $link", sent.getStringExtra(Intent.EXTRA_TEXT))

        main.shareTo("More")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share my results", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        @Suppress("DEPRECATION")
        val inner = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // More gets the same text inside a chooser whose inner intent names no package.
        assertEquals(null, inner.`package`)
        assertEquals("$text $link", inner.getStringExtra(Intent.EXTRA_TEXT))

        main.shareTo("Facebook")
        val facebook = shadowOf(main).nextStartedActivity
        // Facebook's own share dialog (facebook-common's ShareDialog), its feed dialog with the link
        assertEquals("com.facebook.FacebookActivity", facebook.component!!.className)
        val feed = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!
        assertEquals("feed", feed.getString("action"))
        assertEquals(link, feed.getBundle("params")!!.getString("link"))
        // Facebook receives the link as its own parameter and only the text as the quote, not the
        // text and link joined.
        assertEquals(text, feed.getBundle("params")!!.getString("quote"))
    }
}
