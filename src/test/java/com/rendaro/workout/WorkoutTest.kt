package com.rendaro.workout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.firebase.firestore.FirebaseFirestore
import com.rendaro.R
import com.rendaro.customview.TimerTextView
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.resetApp
import com.rendaro.trainings.base.BaseTrainingFragment
import com.rendaro.ui.MainActivity
import com.rendaro.ui.bottomsheet.canceltraining.TrainingCancelDialogFragment
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ui.WorkoutActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppPreferences
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class WorkoutTest {
    private lateinit var controller: ActivityController<WorkoutActivity>
    private val user = UserInfo(uid = "user-1", email = "a@b.c", healthPoints = 40, goal = 25)

    @Before
    fun signIn() {
        runBlocking { GlobalContext.get().get<UserInfoRepository>().setUserInfo(user) }
        UserSession.userInfo = user
        online()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    @After
    fun tearDown() {
        FirebaseFirestore.clearForTests()
        UserSession.userInfo = null
        UserSession.historyInfos.clear()
        resetApp()
    }

    private fun connectivity() =
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun online() {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity()).setNetworkCapabilities(connectivity().activeNetwork, capabilities)
    }

    /** Starts the workout as the app does: MainActivity.openWorkout, then the activity it started. */
    private fun startWorkout(vararg trainings: WorkoutTraining): WorkoutActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        main.openWorkout(trainings.toList())
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(MainActivity.WORKOUT_REQUEST_CODE, started.requestCode)
        controller = Robolectric.buildActivity(WorkoutActivity::class.java, started.intent).setup()
        // screens of parts not yet built (the rating prompt, the subscription offer) open as blanks
        controller.get().navHostFragment.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("com.rendaro.rate.") || className.startsWith("com.rendaro.subscription.")) Fragment()
                else super.instantiate(classLoader, className)
        }
        return controller.get()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun WorkoutActivity.destination() = navHostFragment.navController.currentDestination!!.id

    private fun WorkoutActivity.screen(): Fragment = navHostFragment.childFragmentManager.primaryNavigationFragment!!

    private fun WorkoutActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun WorkoutActivity.timer() = findViewById<TimerTextView>(R.id.tv_workout_time)

    private fun analyticsEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

    @Test
    fun runsDemoInstructionsTrainingsAndSummary() {
        val workout = startWorkout(WorkoutTraining("blinking", 3000L), WorkoutTraining("closing_tight", 3000L))
        // the demo screen shows a title and its paired subtitle during the 2 s wait
        assertEquals(R.id.fragment_workout_demo, workout.destination())
        val titles = workout.resources.getStringArray(R.array.workout_demo_titles)
        val subtitles = workout.resources.getStringArray(R.array.workout_demo_subtitles)
        assertEquals(subtitles[titles.indexOf(workout.text(R.id.title_view))], workout.text(R.id.subtitle_view))
        idle(2100)
        // each training: glasses prompt and instruction (3 s each), then its own screen
        assertEquals(R.id.fragment_workout_instructions, workout.destination())
        assertEquals(workout.getString(R.string.put_glasses), workout.text(R.id.instruction_text))
        assertEquals(workout.getString(R.string.training_blinking_title), workout.text(R.id.tv_workout_title))
        idle(3000)
        assertEquals(workout.getString(R.string.training_blinking_instruction), workout.text(R.id.instruction_text))
        idle(3100)
        assertEquals(R.id.fragment_blinking_training, workout.destination())
        idle(3000)
        assertEquals(R.id.fragment_workout_instructions, workout.destination())
        assertEquals(workout.getString(R.string.training_closing_tight_title), workout.text(R.id.tv_workout_title))
        idle(6100)
        assertEquals(R.id.fragment_closing_tight_training, workout.destination())
        idle(3000)
        assertEquals(R.id.fragment_workout_summary, workout.destination())
        assertEquals(View.GONE, workout.findViewById<View>(R.id.training_controls).visibility)
    }

    @Test
    fun totalTimeSumsTrainingsWithThreeSecondsEachAndSixMoreForSeveral() {
        val workout = startWorkout(WorkoutTraining("blinking", 3000L), WorkoutTraining("closing_tight", 4000L))
        idle(2000)
        // 7000 + 2 * 3000 + 6000
        assertEquals("0:19", workout.timer().text.toString())
        val single = startWorkout(WorkoutTraining("blinking", 3000L))
        // a lone training starts at once, with 3000 more than its own time and no glasses prompt
        assertEquals("0:06", single.timer().text.toString())
        assertEquals(workout.getString(R.string.training_blinking_instruction), single.text(R.id.instruction_text))
    }

    @Test
    fun repeatedInstructionIsReplacedByContinueAndGlassesOnlyAskedAtTheStart() {
        val workout = startWorkout(
            WorkoutTraining("closing_tight", 3000L), WorkoutTraining("blinking", 3000L), WorkoutTraining("blinking", 3000L)
        )
        idle(2000 + 6000 + 3000 + 6000 + 3000 + 100)
        // the third training: no glasses prompt, and "continue" instead of the instruction just heard
        assertEquals(R.id.fragment_workout_instructions, workout.destination())
        assertEquals(workout.getString(R.string.instruction_contninue), workout.text(R.id.instruction_text))
        idle(3100)
        assertEquals(R.id.fragment_blinking_training, workout.destination())
    }
}
