/*
 * Starts SplashActivity the way the launcher would, for a user signed in through FirebaseAuth. It
 * checks which activity the splash hands over to and what it leaves in UserSession. signIn creates
 * the account and, when asked, stores a user record with the given goal and one 20-point history
 * entry through the repositories from Koin. runSplash adds extras to the launch intent, waits for
 * the splash to finish and returns the intent it started. The last test starts one step earlier,
 * from DeeplinkActivity to the splash.
 */
package com.rendaro.splash

import android.content.Intent
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.rendaro.app.deeplink.DeeplinkActivity
import com.rendaro.app.deeplink.model.AdContent
import com.rendaro.auth.AuthActivity
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.idleUntil
import com.rendaro.resetApp
import com.rendaro.ui.MainActivity
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserSession
import com.google.firebase.Timestamp

@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    @After
    fun tearDown() = resetApp()

    private fun signIn(email: String, withRecord: Boolean, goal: Int = 35): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        // currentUser is read as soon as the call returns, so this relies on the account being
        // signed in by then.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        if (withRecord) runBlocking {
            // The goal defaults to 35, which the first test reads back from the session.
            GlobalContext.get().get<UserInfoRepository>().setUserInfo(UserInfo(uid = uid, email = email, goal = goal))
            GlobalContext.get().get<HistoryInfoRepository>().setHistoryInfo(HistoryInfo(user = uid, date = Timestamp.now(), healthPoints = 20))
        }
        return uid
    }

    /** Starts the splash as the launcher does and returns the activity it opens. */
    private fun runSplash(extras: Intent.() -> Unit = {}): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if the package has no launcher activity; the extras are applied to
        // that same intent.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idleUntil { splash.isFinishing }
        // The application's queue is read here, not the splash's, to take the intent the splash
        // started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun signedInUserWithARecordReachesTheMainScreen() {
        val uid = signIn("main@rendaro.test", withRecord = true)
        val next = runSplash()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(uid, UserSession.userInfo!!.uid)
        assertEquals(35, UserSession.userInfo!!.goal)
        // The session holds the stored history, which is the single 20-point entry.
        assertEquals(listOf(20), UserSession.historyInfos.map { it.healthPoints })
        assertTrue(!UserSession.isGoldUser)
    }

    @Test
    fun theFirstRunTurnsAStoredGoalOf50Into25InTheRecordAndTheSession() {
        val uid = signIn("goal50@rendaro.test", withRecord = true, goal = 50)
        runSplash()
        assertEquals(25, UserSession.userInfo!!.goal)
        // Both the session and the stored record carry 25, so the change is written back, not only
        // kept in memory.
        assertEquals(25, runBlocking { GlobalContext.get().get<UserInfoRepository>().getUserInfo(uid)!!.goal })
    }

    @Test
    fun signedInUserWithoutARecordIsSignedOutAndSentToSignIn() {
        signIn("norecord@rendaro.test", withRecord = false)
        val next = runSplash()
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        // A sign-in with no record ends signed out, leaving FirebaseAuth with no current user.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun splashForwardsWhatItWasStartedWith() {
        signIn("extras@rendaro.test", withRecord = true)
        val next = runSplash {
            putExtra("key_notification_type", "reminder")
            putExtra("key_is_calendar_deeplink", true)
            // The ad link goes in as JSON text but is read back below as a parcelable AdContent,
            // so the splash converts it before forwarding.
            putExtra("key_ad_deeplink", """{"showGold":true,"trainings":[{"key":"blinking","duration":30000}]}""")
        }
        assertEquals("reminder", next.getStringExtra("key_notification_type"))
        assertTrue(next.getBooleanExtra("key_is_calendar_deeplink", false))
        // The class loader must be set before the AdContent extra can be unparcelled.
        next.setExtrasClassLoader(AdContent::class.java.classLoader)
        val ad = next.getParcelableExtra<AdContent>("key_ad_deeplink")!!
        assertTrue(ad.showGold)
        assertEquals("blinking", ad.trainings!!.single().key)
    }

    @Test
    fun deeplinksOpenTheSplashWithWhatTheyCarry() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app.html"))).setup()
        val calendar = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, calendar.component!!.className)
        // The app.html link is forwarded as a calendar deeplink.
        assertTrue(calendar.getBooleanExtra("key_is_calendar_deeplink", false))

        // The JSON travels URI-encoded in the referrer query parameter and comes back decoded as a
        // plain string extra.
        val referrer = Uri.encode("""{"showGold":true}""")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/ad?referrer=$referrer"))).setup()
        val ad = shadowOf(app).nextStartedActivity
        assertEquals("""{"showGold":true}""", ad.getStringExtra("key_ad_deeplink"))
        assertTrue(!ad.hasExtra("key_is_calendar_deeplink"))
    }
}
