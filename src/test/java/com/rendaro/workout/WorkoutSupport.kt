package com.rendaro.workout

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.rendaro.R
import com.rendaro.resetApp
import com.rendaro.ui.MainActivity
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ui.WorkoutActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.UserSession

/** A signed-in user, online, with media that plays and frames every 16 ms of looper time. */
fun signInForWorkout(user: UserInfo) {
    runBlocking { GlobalContext.get().get<UserInfoRepository>().setUserInfo(user) }
    UserSession.userInfo = user
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity()).setNetworkCapabilities(connectivity().activeNetwork, capabilities)
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    // frames come every 16 ms of looper time, rather than each moving the clock on by itself,
    // so endless animations do not run the clock away
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

fun connectivity() =
    RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/** Starts the workout as the app does: MainActivity.openWorkout, then the activity it started. */
fun startWorkout(vararg trainings: WorkoutTraining): ActivityController<WorkoutActivity> {
    val main = Robolectric.buildActivity(MainActivity::class.java).get()
    main.openWorkout(trainings.toList())
    val started = shadowOf(main).nextStartedActivityForResult
    assertEquals(MainActivity.WORKOUT_REQUEST_CODE, started.requestCode)
    return Robolectric.buildActivity(WorkoutActivity::class.java, started.intent).setup()
}

/** Runs the main looper on by millis, a tenth of a second at a time, as time passes on a device. */
fun idle(millis: Long) {
    for (step in 0 until millis step 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(100L, millis - step)))
    }
}

fun WorkoutActivity.destination() = navHostFragment.navController.currentDestination!!.id

fun WorkoutActivity.screen(): Fragment = navHostFragment.childFragmentManager.primaryNavigationFragment!!

/**
 * Opens the one training as the workout does (3 s of instruction first, or [instructionMillis]) and
 * checks that its screen runs for the training's 6 s (and its closing animation, if any: [ending]
 * ms) and then hands on to the summary. Returns the screen.
 */
fun runToItsFinish(key: String, destination: Int, instructionMillis: Long = 3000, ending: Long = 0): Fragment {
    val workout = startWorkout(WorkoutTraining(key, 6000L)).get()
    idle(instructionMillis + 200)
    assertEquals(destination, workout.destination())
    val screen = workout.screen()
    idle(5000)
    assertEquals("still training at 5 s of 6", destination, workout.destination())
    idle(1500 + ending)
    assertEquals(R.id.fragment_workout_summary, workout.destination())
    return screen
}

/** Without an account the star opens the Gold offer over the training; its close button goes back. */
fun WorkoutActivity.throughTheOffer() {
    findViewById<View>(R.id.img_favorite).performClick()
    assertEquals(R.id.fragment_subscription_offer, destination())
    idle(500)
    findViewById<View>(R.id.close_button).performClick()
    idle(500)
}

/** A test of training screens: signed in for a workout before each case, the app reset after. */
abstract class TrainingScreenTest {
    @Before
    fun signIn() = signInForWorkout(UserInfo(uid = "user-1", email = "a@b.c", healthPoints = 40, goal = 25))

    @After
    fun tearDown() = resetApp()
}

/** Each case (training key, nav id, screen class) opens its training as the workout does and runs it to its finish. */
abstract class ScreensRunToTheirFinish(
    val key: String, val destination: Int, val screen: Class<*>, val instructionMillis: Long = 3000, val ending: Long = 0
) : TrainingScreenTest() {
    @Test
    fun runsToItsFinish() = assertEquals(screen, runToItsFinish(key, destination, instructionMillis, ending).javaClass)
}
