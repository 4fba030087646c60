/*
 * Tests the free-gold popup that the feed shows to a user whose UserInfo has freeGold set. Each
 * test first calls openPopup, which signs in a fresh user, launches to the main activity and
 * reaches freeGoldFragment. The test then presses one of the popup's three buttons and checks
 * where navigation ends up. openPopup also checks that the seen flag is written to AppPreferences,
 * and the third test depends on that flag. tearDown calls resetApp after every test so that
 * sign-in and preferences do not carry over.
 */
package com.rendaro.feed

import android.content.Intent
import android.os.Looper
import android.view.View
import com.rendaro.R
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.signInNewUser
import com.rendaro.plan.WorkoutPlanDialogFragment
import com.rendaro.resetApp
import com.rendaro.ui.MainActivity
import com.rendaro.user.UserInfo
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences

/** The free-gold popup, which the feed opens once for a user with free gold. */
@RunWith(RobolectricTestRunner::class)
class FreeGoldTest {

    @After
    fun tearDown() = resetApp()

    /** The app from its start, for a user with free gold, up to the popup the feed opens. */
    private fun openPopup(): MainActivity {
        signInNewUser("free") { uid, email -> UserInfo(uid = uid, email = email, freeGold = true) }
        val main = launchToMain()
        // Both parts of the condition are needed: the destination id can already match while the
        // fragment's view is not yet inflated, and calling performClick on a null button1 would
        // throw.
        idleUntil { main.destination() == R.id.freeGoldFragment && main.findViewById<View>(R.id.button1) != null }
        assertTrue(AppPreferences.preferences.getBoolean("key_free_gold_popup_seen", false))
        return main
    }

    /**
     * currentDestination is nullable, and the !! makes a missing destination fail the test at once
     * instead of comparing against null.
     */
    private fun MainActivity.destination() = navHostFragment.navController.currentDestination!!.id

    @Test
    fun choosingAPlanGoesBackToTheFeedWhichOpensThePlans() {
        val main = openPopup()
        main.findViewById<View>(R.id.button1).performClick()
        idleUntil { main.destination() == R.id.workoutPlansDialogFragment }
        // The last fragment in the child manager is the one on top, so this checks the fragment
        // actually shown, not just the destination id.
        assertTrue(main.navHostFragment.childFragmentManager.fragments.last() is WorkoutPlanDialogFragment)
        // Popping the plans dialog must land on the feed, which shows the popup is no longer
        // beneath it.
        main.navHostFragment.navController.popBackStack()
        assertEquals(R.id.fragment_feed, main.destination())
    }

    @Test
    fun tellingAFriendSharesTheAppsStoreLink() {
        val main = openPopup()
        main.findViewById<View>(R.id.button2).performClick()
        // The first started activity is the chooser, and the send intent it wraps travels in
        // EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the end of the shared text is checked, so any wording before the store link may
        // change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.rendaro"))
        assertEquals(R.id.freeGoldFragment, main.destination())
    }

    @Test
    fun laterGoesBackToTheFeedWhichDoesNotOpenThePopupAgain() {
        val main = openPopup()
        main.findViewById<View>(R.id.button3).performClick()
        idleUntil { main.findViewById<View>(R.id.rv_feed) != null }
        // The main looper runs one more second so that any delayed reopening of the popup would
        // happen before the assert; the feed must still be current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.fragment_feed, main.destination())
    }
}
