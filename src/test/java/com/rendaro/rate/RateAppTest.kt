/*
 * Checks the rating prompt that can follow a workout's summary, using Robolectric activities.
 * signIn stores one user both in the repository from Koin and in UserSession, binds AppPreferences
 * to the default preferences file, reports the network as online and gives every media player a
 * long track. workoutDone then runs a one-training workout from MainActivity to its summary and
 * presses Done. Each test taps one of the prompt's two buttons, then checks what was started, the
 * stored rating flag, and whether the next Done shows the prompt again.
 */
package com.rendaro.rate

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.rendaro.R
import com.rendaro.idleUntil
import com.rendaro.resetApp
import com.rendaro.ui.MainActivity
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ui.WorkoutActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppPreferences
import unnamed.UserSession

/** The rating prompt a workout's summary shows (past 100 points with less than 100 gained). */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    /**
     * 95 points sit just under the 100 that the class comment names, so the one short training in
     * workoutDone can carry the total past it.
     */
    private val user = UserInfo(uid = "user-1", email = "a@b.c", healthPoints = 95, goal = 10)

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        // A file named packageName plus _preferences, opened with mode 0 (private), is the one the
        // default shared preferences use.
        AppPreferences.preferences = app.getSharedPreferences("${app.packageName}_preferences", 0)
        // The stored record and the in-memory session get the same user, so code reading either
        // one sees 95 points and a goal of 10.
        runBlocking { GlobalContext.get().get<UserInfoRepository>().setUserInfo(user) }
        UserSession.userInfo = user
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the internet capability, so a connectivity check through
        // ConnectivityManager reports the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Every MediaPlayer reports a 600,000 ms duration and no preparation delay, far longer
        // than the 3000 ms training.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    @After
    fun tearDown() = resetApp()

    /** A one-training workout from the main screen, run to its summary; Done pressed. */
    private fun workoutDone(): WorkoutActivity {
        // The main activity is only built, not set up; it is used just to start the workout and
        // record the intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        main.openWorkout(listOf(WorkoutTraining("blinking", 3000L)))
        // The intent MainActivity started for a result becomes the workout activity's intent, and
        // setup takes that activity through create, start and resume.
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val navController = workout.navHostFragment.navController
        idleUntil { navController.currentDestination!!.id == R.id.fragment_workout_summary }
        // With the safe call, a missing info_layout compares unequal to GONE, so the wait also
        // covers a layout that is not inflated yet.
        idleUntil { workout.findViewById<View>(R.id.info_layout)?.visibility == View.GONE }
        workout.findViewById<View>(R.id.done_button).performClick()
        return workout
    }

    private fun WorkoutActivity.destination() = navHostFragment.navController.currentDestination!!.id

    /** One of the prompt's buttons, once the prompt shows. */
    private fun WorkoutActivity.button(id: Int): View {
        // This waits for the view rather than the destination, because the prompt's views exist
        // only once its fragment is inflated.
        idleUntil { findViewById<View>(id) != null }
        return findViewById(id)
    }

    @Test
    fun ratingWithoutPlaysReviewOpensTheStorePageAndThePromptIsNotShownAgain() {
        val workout = workoutDone()
        assertEquals(R.id.fragment_rate_app, workout.destination())
        workout.button(R.id.first_action).performClick()
        // no Play Store here: the in-app review is unavailable, so the app's store page opens
        idleUntil { workout.isFinishing }
        val store = shadowOf(workout).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.rendaro", store.dataString)
        // Rating sets key_rate_button_clicked, and the second workoutDone below relies on that
        // stored true.
        assertTrue(AppPreferences.preferences.getBoolean("key_rate_button_clicked", false))

        // the next workout's Done ends it without asking again
        val next = workoutDone()
        // isFinishing is true right after Done, with no wait, so the workout ended instead of
        // moving to the prompt.
        assertTrue(next.isFinishing)
    }

    @Test
    fun notNowEndsTheWorkoutAndThePromptComesBack() {
        val workout = workoutDone()
        assertEquals(R.id.fragment_rate_app, workout.destination())
        workout.button(R.id.second_action).performClick()
        assertTrue(workout.isFinishing)
        // Not now leaves the flag unset, so a fresh workout's Done lands on the prompt again.
        assertFalse(AppPreferences.preferences.getBoolean("key_rate_button_clicked", false))
        assertEquals(R.id.fragment_rate_app, workoutDone().destination())
    }
}
