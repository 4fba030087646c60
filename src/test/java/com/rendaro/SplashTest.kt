/*
 * Robolectric tests of the app's entry: the splash started with the launcher intent, and the
 * sign-in screen that follows it. The first test runs the main looper past the splash's wait and
 * then reads the next activity the app asked to start. The second presets the intro preference so
 * that AuthActivity's navigation opens on the sign-in destination.
 */
package com.rendaro

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.rendaro.auth.AuthActivity
import com.rendaro.splash.SplashActivity
import java.time.Duration
import org.junit.After
import unnamed.putPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @After
    fun tearDown() = resetApp()

    /**
     * The intent comes from the manifest's launcher entry, so the splash gets the action and
     * categories a home screen would send. The !! fails the test at once if no launcher activity
     * is declared.
     */
    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Test
    fun signedOutSplashOpensAuthAfterItsWait() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        // the splash's wait is measured on the wall clock, so the looper runs past the full 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // nextStartedActivity takes the oldest recorded start off Robolectric's queue, so this
        // checks the first activity the splash launched.
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(true, splash.isFinishing)

        // the first launch date and the retention alarm are set on the way
        assertNotEquals(-1L, AppPreferences.getFirstLaunchDate())
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        assertNotNull(shadowOf(alarms).nextScheduledAlarm)
    }

    @Test
    fun authActivityStartsOnItsSignInScreen() {
        // The preference is written before setup(), while the activity has not yet been created.
        AppPreferences.preferences.putPreference("key_intro_passed", true)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        assertEquals(R.id.fragment_auth, auth.navHostFragment.navController.currentDestination!!.id)
    }
}
