/*
 * Drives the workout activity end to end under Robolectric. Before each test a user is signed in,
 * and after it the app is reset. A test starts a workout through the main screen's openWorkout or
 * a hand-built intent, moves the main looper on with idle, and asserts destinations, view texts,
 * both clocks, stored data and the activity result. The timings follow one schedule: a 2 s demo
 * when several trainings are queued, 6 s of instructions before each of the first two trainings
 * and 3 s before later ones, then the training's own time. Private state such as the media player
 * or a screen's sound player is read by reflection.
 */
package com.rendaro.workout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.R
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.signInNewUser
import com.rendaro.customview.TimerTextView
import com.rendaro.feed.FeedAdapter
import com.rendaro.history.StreakRepository
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.resetApp
import com.rendaro.trainings.base.BaseTrainingFragment
import com.rendaro.ui.bottomsheet.canceltraining.TrainingCancelDialogFragment
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ui.WorkoutActivity
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import unnamed.AppPreferences
import unnamed.FeedAdItem
import unnamed.FeedTrainingItem
import unnamed.SoundPlayer
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class WorkoutTest {
    /**
     * Holds the controller of the last started activity so tests can pause, stop, start and resume
     * it. Each startWorkout overwrites it, so after a second start it drives only the newer
     * activity.
     */
    private lateinit var controller: ActivityController<WorkoutActivity>
    /**
     * signInForWorkout puts this same object into UserSession, so its healthPoints show what the
     * app changed: 95 + 10 = 105 after a summary, and still 40 when the workout ends offline.
     */
    private val user = UserInfo(uid = "user-1", email = "a@b.c", healthPoints = 40, goal = 25)

    /**
     * Runs before every test, so a test that needs no account sets UserSession.userInfo back to
     * null itself.
     */
    @Before
    fun signIn() = signInForWorkout(user)

    @After
    fun tearDown() = resetApp()

    private fun startWorkout(vararg trainings: WorkoutTraining): WorkoutActivity {
        // The full name is needed here: an unqualified call would resolve to this member function
        // and call itself, not the shared helper.
        controller = com.rendaro.workout.startWorkout(*trainings)
        return controller.get()
    }

    private fun WorkoutActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Until the summary has its points: they are saved on background threads. */
    private fun WorkoutActivity.awaitSummary() = idleUntil {
        // Each check moves the looper on 100 ms so that posted work runs. The summary counts as
        // ready once info_layout is gone, and a missing view compares as null, so waiting goes on.
        idle(100)
        findViewById<View>(R.id.info_layout)?.visibility == View.GONE
    }

    private fun WorkoutActivity.timer() = findViewById<TimerTextView>(R.id.tv_workout_time)

    /**
     * Keeps the first word of each message logged under the FirebaseAnalytics tag as the event
     * name. A message with no space is kept whole.
     */
    private fun analyticsEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

    @Test
    fun runsDemoInstructionsTrainingsAndSummary() {
        val workout = startWorkout(WorkoutTraining("blinking", 3000L), WorkoutTraining("closing_tight", 3000L))
        // the demo screen shows a title and its paired subtitle during the 2 s wait
        assertEquals(R.id.fragment_workout_demo, workout.destination())
        val titles = workout.resources.getStringArray(R.array.workout_demo_titles)
        val subtitles = workout.resources.getStringArray(R.array.workout_demo_subtitles)
        // Looks up the shown title's index in the titles array and expects the subtitle at the
        // same index. A title not in the array gives -1, and the lookup throws.
        assertEquals(subtitles[titles.indexOf(workout.text(R.id.title_view))], workout.text(R.id.subtitle_view))
        // each training: glasses prompt and instruction (3 s each), then its own screen; checked
        // half-way through each step: 2-5 s, 5-8 s, blinking 8-11 s, 11-17 s, closing tight 17-20 s
        idle(3500)
        // At 3.5 s, half-way through the 2–5 s glasses step, the workout title already names the
        // first training.
        assertEquals(R.id.fragment_workout_instructions, workout.destination())
        assertEquals(workout.getString(R.string.put_glasses), workout.text(R.id.instruction_text))
        assertEquals(workout.getString(R.string.training_blinking_title), workout.text(R.id.tv_workout_title))
        // At 6.5 s, inside the 5–8 s instruction step.
        idle(3000)
        assertEquals(workout.getString(R.string.training_blinking_instruction), workout.text(R.id.instruction_text))
        // At 9.5 s, on the blinking screen (8–11 s).
        idle(3000)
        assertEquals(R.id.fragment_blinking_training, workout.destination())
        // At 13.5 s, on the second training's 6 s of instructions (11–17 s).
        idle(4000)
        assertEquals(R.id.fragment_workout_instructions, workout.destination())
        assertEquals(workout.getString(R.string.training_closing_tight_title), workout.text(R.id.tv_workout_title))
        // At 18.5 s, on the closing tight screen (17–20 s).
        idle(5000)
        assertEquals(R.id.fragment_closing_tight_training, workout.destination())
        // At 21.5 s, past the end at 20 s, the summary shows with the training controls hidden.
        idle(3000)
        assertEquals(R.id.fragment_workout_summary, workout.destination())
        assertEquals(View.GONE, workout.findViewById<View>(R.id.training_controls).visibility)
        workout.awaitSummary()
        // Done closes the workout, reporting when it was finished
        workout.findViewById<View>(R.id.done_button).performClick()
        // Done finishes the activity with RESULT_OK and a finish-date extra in its result intent.
        assertTrue(workout.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(workout).resultCode)
        assertTrue(shadowOf(workout).resultIntent.hasExtra("key_bundle_workout_finish_date"))
    }

    @Test
    fun totalTimeSumsTrainingsWithThreeSecondsEachAndSixMoreForSeveral() {
        val workout = startWorkout(WorkoutTraining("blinking", 3000L), WorkoutTraining("closing_tight", 4000L))
        // 2.5 s in, just past the demo. Trainings of 3000 and 4000 ms sum to 7000, and with the
        // rest of the formula the timer shows 19000 ms as 0:19.
        idle(2500)
        // 7000 + 2 * 3000 + 6000
        assertEquals("0:19", workout.timer().text.toString())
        // A second workout in the same test: controller now points at it, and the first one is
        // left as it stands.
        val single = startWorkout(WorkoutTraining("blinking", 3000L))
        // a lone training starts at once, with 3000 more than its own time and no glasses prompt
        assertEquals("0:06", single.timer().text.toString())
        // Read with no idle after setup, so the instruction is up at once.
        assertEquals(workout.getString(R.string.training_blinking_instruction), single.text(R.id.instruction_text))
    }

    @Test
    fun repeatedInstructionIsReplacedByContinueAndGlassesOnlyAskedAtTheStart() {
        val workout = startWorkout(
            WorkoutTraining("closing_tight", 3000L), WorkoutTraining("blinking", 3000L), WorkoutTraining("blinking", 3000L)
        )
        // 2 s demo, 6 s of instructions, 3 s of closing tight, 6 s of instructions, 3 s of the
        // first blinking, then 1.5 s into the third training's instructions: 21.5 s.
        idle(2000 + 6000 + 3000 + 6000 + 3000 + 1500)
        // the third training: no glasses prompt, and "continue" instead of the instruction just heard
        assertEquals(R.id.fragment_workout_instructions, workout.destination())
        // The training before was also blinking, so the text is the instruction_contninue string
        // rather than the blinking instruction.
        assertEquals(workout.getString(R.string.instruction_contninue), workout.text(R.id.instruction_text))
        idle(3000)
        // 3 s later, at 24.5 s, the third screen is already up, so this instruction step lasts 3
        // s. A 6 s step would still be running until 26 s.
        assertEquals(R.id.fragment_blinking_training, workout.destination())
    }

    private fun WorkoutActivity.training() =
        navHostFragment.childFragmentManager.fragments.filterIsInstance<BaseTrainingFragment<*>>().single()

    private fun WorkoutActivity.cancelDialog() =
        navHostFragment.childFragmentManager.fragments.filterIsInstance<TrainingCancelDialogFragment>().single()

    @Test
    fun backPausesIntoTheCancelDialogAndContinueResumesWithTheTimeLeft() {
        val workout = startWorkout(WorkoutTraining("blinking", 10000L))
        // A lone training gets 3 s of instructions, so at 7 s the screen is 4 s into its 10 s and
        // has 6 s left.
        idle(3000 + 4000)
        assertEquals(R.id.fragment_blinking_training, workout.destination())
        workout.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.dialog_fragment_cancel_training, workout.destination())
        // Both remaining times are taken while the dialog is open and are compared after the
        // lifecycle round trip and 20 s of looper time.
        val trainingLeft = workout.training().remainingTime
        val workoutLeft = workout.timer().millisLeft
        controller.pause().stop()
        controller.start().resume()
        // 20 s is more than the 6 s the training has left, so a clock that kept running would have
        // ended the training.
        idle(20000)
        // both clocks stand still while the dialog is open, leaving the app and coming back too
        assertEquals(trainingLeft, workout.training().remainingTime)
        assertEquals(workoutLeft, workout.timer().millisLeft)
        workout.cancelDialog().requireView().findViewById<View>(R.id.keep_button).performClick()
        assertEquals(R.id.fragment_blinking_training, workout.destination())
        // and go on from where they stood
        idle(2000)
        // After 2 s of running, both clocks must be within 1000 ms of their paused values minus
        // 2000.
        assertEquals((trainingLeft - 2000).toDouble(), workout.training().remainingTime.toDouble(), 1000.0)
        assertEquals((workoutLeft - 2000).toDouble(), workout.timer().millisLeft.toDouble(), 1000.0)
        // The rest of the training plus 1 s: with about 6000 ms left, that is 4000 + 1000, enough
        // to reach the summary.
        idle(trainingLeft - 2000 + 1000)
        assertEquals(R.id.fragment_workout_summary, workout.destination())
    }

    @Test
    fun leavingFromTheCancelDialogEndsTheWorkoutAndLogsIt() {
        val workout = startWorkout(WorkoutTraining("blinking", 10000L), WorkoutTraining("closing_tight", 10000L))
        // 2 s demo, 6 s of instructions, then 2 s into the 10 s blinking screen.
        idle(2000 + 6000 + 2000)
        workout.onBackPressedDispatcher.onBackPressed()
        // Gives the cancel dialog 100 ms to be added before its button is looked up.
        idle(100)
        workout.cancelDialog().requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(workout.isFinishing)
        // Finishing from the dialog logs a workout_cancelled event.
        assertTrue("workout_cancelled" in analyticsEvents())
    }

    @Test
    fun controlsToggleFavouriteAndSoundAndTheMusicFollows() {
        val workout = startWorkout(WorkoutTraining("blinking", 10000L))
        // 3 s of instructions, then 1 s into the training.
        idle(4000)
        // not on Wi-Fi: the bundled track, playing while training sound and music are on
        val player = WorkoutActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(workout) as MediaPlayer
        assertTrue(player.isPlaying)
        workout.findViewById<View>(R.id.img_favorite).performClick()
        // The star changes the in-memory session at once.
        assertEquals(listOf("blinking"), UserSession.userInfo!!.favoriteTrainings)
        // The stored user is read back through the repository until it has the same list.
        idleUntil {
            runBlocking { GlobalContext.get().get<UserInfoRepository>().getUserInfo("user-1")!!.favoriteTrainings } == listOf("blinking")
        }
        // Turning sound off clears the training-sound preference, pauses the player and shows the
        // sound-off button in place of this one.
        workout.findViewById<View>(R.id.btn_sound_on).performClick()
        assertFalse(AppPreferences.getTrainingSound())
        assertFalse(player.isPlaying)
        assertEquals(View.VISIBLE, workout.findViewById<View>(R.id.btn_sound_off).visibility)
        workout.findViewById<View>(R.id.btn_sound_off).performClick()
        assertTrue(player.isPlaying)
        // the controls hide after 3 s without a touch
        idle(3100)
        assertEquals(View.INVISIBLE, workout.findViewById<View>(R.id.training_controls).visibility)
        // leaving the app pauses the music and both clocks; coming back resumes them
        controller.pause().stop()
        assertFalse(player.isPlaying)
        // Taken after stop, so the next 5 s of looper time must leave both values as they are.
        val trainingLeft = workout.training().remainingTime
        val workoutLeft = workout.timer().millisLeft
        idle(5000)
        assertEquals(trainingLeft, workout.training().remainingTime)
        assertEquals(workoutLeft, workout.timer().millisLeft)
        controller.start().resume()
        assertTrue(player.isPlaying)
        idle(1000)
        assertEquals(View.VISIBLE, workout.timer().visibility)
        // One second after resuming, the timer shows the stored time less 1000, formatted as the
        // timer formats it.
        assertEquals(TimerTextView.formatTime(workoutLeft - 1000), workout.timer().text.toString())
        // leaving reports the changed favourites
        workout.onBackPressedDispatcher.onBackPressed()
        idle(100)
        workout.cancelDialog().requireView().findViewById<View>(R.id.confirm_button).performClick()
        // The result intent lists the trainings whose favourite state changed during the workout.
        assertEquals(listOf("blinking"), shadowOf(workout).resultIntent.getStringArrayExtra("key_bundle_workout_changed_favorites")!!.toList())
    }

    @Test
    fun afterLeavingTheAppTheWorkoutClockShowsAndCountsOnFromWhereItStood() {
        signInNewUser("clock")
        val main = launchToMain()
        main.openWorkout(listOf(WorkoutTraining("blinking", 10000L)))
        // The workout is opened from the main screen reached by launchToMain for a newly signed-in
        // user, not through the shared startWorkout.
        controller = Robolectric.buildActivity(WorkoutActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        val workout = controller.get()
        idle(4000)
        val workoutLeft = workout.timer().millisLeft
        controller.pause().stop()
        idle(5000)
        controller.start().resume()
        idle(2000)
        assertEquals(View.VISIBLE, workout.timer().visibility)
        // 2000 less than before the 5 s away: only the time after resuming is counted.
        assertEquals(TimerTextView.formatTime(workoutLeft - 2000), workout.timer().text.toString())
    }

    @Test
    fun theFeedShowsAPlanWorkoutsResultOnItsPlanCardAndTheFavouriteChangedInIt() {
        signInNewUser("result")
        val main = launchToMain()
        val feed = main.findViewById<RecyclerView>(R.id.rv_feed)
        // An ad item in the feed is taken as the sign that the feed has loaded.
        idleUntil { (feed.adapter as FeedAdapter).items.any { it is FeedAdItem } }
        val blinking = (feed.adapter as FeedAdapter).items.indexOfFirst { it is FeedTrainingItem && it.trainingId == "blinking" }
        // Scrolls the blinking card into view and returns its star's colour filter, which is
        // compared before the workout and after it.
        fun star(): Any {
            feed.scrollToPosition(blinking)
            idleUntil { feed.findViewHolderForAdapterPosition(blinking) != null }
            return feed.findViewHolderForAdapterPosition(blinking)!!.itemView.findViewById<ImageView>(R.id.img_favorite).colorFilter
        }
        val notFavourite = star()
        main.openWorkout(listOf(WorkoutTraining("blinking", 3000L), WorkoutTraining("closing_tight", 3000L)))
        val started = shadowOf(main).nextStartedActivityForResult
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, started.intent).setup().get()
        // 2 s demo, then 2 s into the first training's instructions, where the star acts on
        // blinking.
        idle(4000)
        workout.findViewById<View>(R.id.img_favorite).performClick()
        // From 4 s, these steps end at 23 s, past the workout's end at 20 s.
        idle(6000 + 3000 + 6000 + 3000 + 1000)
        workout.awaitSummary()
        workout.findViewById<View>(R.id.done_button).performClick()
        // Hands the workout's result code and intent back to the main activity, as the started
        // activity's result.
        shadowOf(main).receiveResult(started.intent, shadowOf(workout).resultCode, shadowOf(workout).resultIntent)
        val today = main.getString(R.string.feed_last_workout, DateFormat.getDateInstance().format(Date()))
        // Waits for the feed to show today's date, formatted by the default date format, as the
        // last workout.
        idleUntil { main.findViewById<TextView>(R.id.tv_last_workout).text.toString() == today }
        assertNotEquals(notFavourite, star())
    }

    @Test
    fun withoutAnAccountTheStarOffersTheSubscriptionAndTheTrainingKeepsItsSoundsAfter() {
        // The account that signIn set up is taken away again, so the star opens the offer.
        UserSession.userInfo = null
        val workout = startWorkout(WorkoutTraining("skull_cleanser", 20000L))
        idle(4000)
        workout.throughTheOffer()
        assertEquals(R.id.fragment_skull_cleanser_training, workout.destination())
        // Reads BaseTrainingFragment's private soundPlayer from the current screen by reflection,
        // then takes its SoundPool.
        val sounds = (BaseTrainingFragment::class.java.getDeclaredField("soundPlayer").apply { isAccessible = true }
            .get(workout.screen()) as SoundPlayer).soundPool!!
        // Fires the pool's load-complete callback for the inhale sound, so a training that waits
        // for loading can play it now.
        shadowOf(sounds).notifyResourceLoaded(R.raw.inhale, true)
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.inhale))
    }

    @Test
    fun summaryAddsThePointsSavesTheHistoryAndExtendsTheStreakAtTheGoal() {
        user.goal = 10
        user.healthPoints = 95
        // The changed goal and points are saved before the workout starts, so the summary sees a
        // goal of 10 and 95 points.
        runBlocking { GlobalContext.get().get<UserInfoRepository>().setUserInfo(user) }
        val workout = startWorkout(WorkoutTraining("blinking", 3000L), WorkoutTraining("closing_tight", 3000L))
        // 21 s in all: 1 s past the end at 20 s.
        idle(2000 + 6000 + 3000 + 6000 + 3000 + 1000)
        workout.awaitSummary()
        // Two trainings gain 10 points. The points view still shows 95, while the user object
        // already has 95 + 10 = 105.
        assertEquals("10", workout.text(R.id.xp_gained_text))
        assertEquals("95", workout.text(R.id.user_points_text))
        assertEquals(105, user.healthPoints)
        val history = runBlocking { GlobalContext.get().get<HistoryInfoRepository>().getTodayHistoryInfo("user-1") }
        assertEquals(listOf(10), history.map { it.healthPoints })
        // today's 10 points reach the goal of 10: a one-day streak, the first milestone
        assertEquals(workout.getString(R.string.streak_reached_description, "1"), workout.text(R.id.streak_description_text))
        assertEquals("1/3 days", workout.text(R.id.streak_count_text))
        assertEquals(View.VISIBLE, workout.findViewById<View>(R.id.milestone_layout).visibility)
        val streaks = runBlocking { GlobalContext.get().get<StreakRepository>().getLastStreak("user-1") }
        assertEquals(listOf(1), streaks.map { it.streakDays })
        // the summary's animations play one after another, about 5 s in all
        idle(6000)
        assertEquals(1000, workout.findViewById<ProgressBar>(R.id.goal_progress_bar).progress)
        // past 100 points with less than 100 gained, Done asks for a rating first
        workout.findViewById<View>(R.id.done_button).performClick()
        assertEquals(R.id.fragment_rate_app, workout.destination())
    }

    @Test
    fun offlineAtTheEndTheNoConnectionScreenShowsInsteadOfTheSummary() {
        val workout = startWorkout(WorkoutTraining("blinking", 3000L))
        // The network goes away right after the start, before the training ends.
        shadowOf(connectivity()).setActiveNetworkInfo(null)
        // 3 s of instructions, 3 s of training, then 0.5 s more.
        idle(3000 + 3000 + 500)
        assertEquals(R.id.fragment_no_connection, workout.destination())
        // Back is held while offline; the screen's button leaves, with nothing saved
        workout.onBackPressedDispatcher.onBackPressed()
        assertFalse(workout.isFinishing)
        workout.findViewById<View>(R.id.action_button).performClick()
        assertTrue(workout.isFinishing)
        // The user still has 40 points, so no points were saved.
        assertEquals(40, user.healthPoints)
    }

    @Test
    fun physicalTrainingsShowTheirPosesAndCommands() {
        val workout = startWorkout(
            WorkoutTraining("shoulder_shrugs", 3000L), WorkoutTraining("neck_turn", 3000L),
            WorkoutTraining("shoulder_and_spine", 3000L), WorkoutTraining("head_and_shoulders", 3000L),
            WorkoutTraining("head_tilt", 9000L)
        )
        // each screen 1.5 s in, after its instructions (6 s for the first two, then 3 s)
        idle(2000 + 6000 + 1500)
        assertEquals(R.id.fragment_shoulder_shrugs_training, workout.destination())
        assertEquals(workout.getString(R.string.command_up), workout.text(R.id.command_text))
        // At 18.5 s: 6 s of instructions from 11 s, then 1.5 s into neck turn (17–20 s).
        idle(1500 + 6000 + 1500)
        assertEquals(R.id.fragment_neck_turn_training, workout.destination())
        assertTrue(workout.findViewById<ImageView>(R.id.img_neck_turn).drawable != null)
        // At 24.5 s: instructions from 20 to 23 s, then 1.5 s into shoulder and spine.
        idle(1500 + 3000 + 1500)
        assertEquals(R.id.fragment_shoulder_and_spine_training, workout.destination())
        assertEquals(workout.getString(R.string.command_left), workout.text(R.id.command_text))
        // At 30.5 s: instructions from 26 to 29 s, then 1.5 s into head and shoulders.
        idle(1500 + 3000 + 1500)
        assertEquals(R.id.fragment_head_and_shoulders_training, workout.destination())
        assertEquals(workout.getString(R.string.command_left), workout.text(R.id.command_text))
        // At 36.5 s: instructions from 32 to 35 s, then 1.5 s into the 9 s head tilt.
        idle(1500 + 3000 + 1500)
        assertEquals(R.id.fragment_head_tilt_training, workout.destination())
        assertEquals(workout.getString(R.string.command_back), workout.text(R.id.tv_head_tilt))
    }

    @Test
    fun breathingTrainingsLeadThroughTheirFirstPhase() {
        // key, screen, the view with the phase's words, its first phase
        val screens = listOf(
            listOf("rhytmic_breath", R.id.fragment_rhythmic_breathing_training, R.id.instruction_text, R.string.abdomen),
            listOf("abdominal_breath", R.id.fragment_abdominal_breath_training, R.id.breathing_text, R.string.abdomen),
            listOf("mid_chesht_breath", R.id.fragment_midchest_breath_training, R.id.title_view, R.string.midchest),
            listOf("upper_chest_breath", R.id.fragment_uppperchest_breath_training, R.id.instruction_text, R.string.chest),
            listOf("three_part_breath", R.id.fragment_three_part_breath_training, R.id.title_view, R.string.abdomen),
            listOf("single_nostril_breath", R.id.fragment_single_nostril_breath_training, R.id.phase_text, R.string.inhale),
            listOf("reverse_skull_cleanser", R.id.fragment_reverse_skull_cleanser_training, R.id.title_view, R.string.long_inhale),
            listOf("skull_cleanser", R.id.fragment_skull_cleanser_training, R.id.title_view, R.string.inhale)
        )
        // Every training gets 3000 ms. The rows are List<Any>, so the key is cast to String here
        // and the ids to Int below.
        val workout = startWorkout(*screens.map { WorkoutTraining(it[0] as String, 3000L) }.toTypedArray())
        idle(2000)
        screens.forEachIndexed { index, (_, destination, textView, phase) ->
            // instructions: 6 s for the first two trainings, 3 s after; then half a second in
            idle((if (index < 2) 6000L else 3000L) + 500L)
            assertEquals(destination, workout.destination())
            assertEquals(workout.getString(phase as Int), workout.text(textView as Int))
            idle(2500)
        }
        // the summary's points are saved before the next test starts
        workout.awaitSummary()
    }

    @Test
    fun introWorkoutBeforeSigningInKeepsItsPointsForTheAccount() {
        UserSession.userInfo = null
        // as the intro starts it: the trainings and the intro flag
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutActivity::class.java)
            .putExtra("key_workout_trainings", arrayListOf(WorkoutTraining("blinking", 3000L), WorkoutTraining("closing_tight", 3000L)))
            .putExtra("key_is_intro_workout", true)
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, intent).setup().get()
        // The intro workout hides the favourite star.
        assertEquals(View.GONE, workout.findViewById<View>(R.id.img_favorite).visibility)
        idle(2000 + 6000 + 3000 + 6000 + 3000 + 1000)
        workout.awaitSummary()
        assertEquals(workout.getString(R.string.summary_subtitle_intro), workout.text(R.id.subtitle_text))
        // The summary's 10 points are kept in preferences as intro points, since there is no
        // account to add them to.
        assertEquals(10, AppPreferences.getIntroHealthPoints())
        assertTrue(AppPreferences.isIntroPassed())
    }
}
