/*
 * Drives the Gold offer end to end under Robolectric, with two billing products installed before
 * each test. Most tests sign in a fresh user, launch the main activity to the feed, and open the
 * offer from the feed's button, an ad deeplink or a training's favorite star. Assertions read the
 * offer's views, the nav destination, the analytics event names taken from the log, the session
 * flags and the stored user record. Waits go through idleUntil on a condition rather than fixed
 * times, and tearDown removes the products and resets the app so that no state reaches the next
 * test.
 */
package com.rendaro.subscription

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.R
import com.rendaro.feed.FeedAdapter
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.signInNewUser
import com.rendaro.installPlayStore
import com.rendaro.reportPurchase
import com.rendaro.resetApp
import com.rendaro.subscription
import com.rendaro.ui.MainActivity
import com.rendaro.uninstallPlayStore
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.AppPreferences
import unnamed.FeedAdItem
import unnamed.UserSession

/** The Gold offer, from the app's start: a signed-in user who has paid for nothing. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionOfferTest {
    /**
     * Set by startSignedIn and read by storedUser, so storedUser only works after a signed-in
     * start; otherwise the lateinit access throws.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Points the preferences at the app's default shared preferences file, in private mode 0,
        // before anything in the app reads them.
        AppPreferences.preferences = app.getSharedPreferences("${app.packageName}_preferences", 0)
        // Prices are in micros, so 9_990_000 is shown as €9.99. The periods are ISO 8601
        // durations: one month and one year.
        installPlayStore(
            subscription("gold_monthly", "€9.99", 9_990_000, "P1M"),
            subscription("gold_yearly", "€59.99", 59_990_000, "P1Y")
        )
    }

    @After
    fun tearDown() {
        // The billing products are removed first, then the app state is reset.
        uninstallPlayStore()
        resetApp()
    }

    /** Signs a user with a record in and starts the app as the launcher does, up to the feed. */
    private fun startSignedIn(extras: Intent.() -> Unit = {}): MainActivity {
        // The uid is kept before launching so that later checks can fetch this user's stored
        // record.
        uid = signInNewUser("gold")
        return launchToMain(extras)
    }

    private fun MainActivity.feedShown() =
        (findViewById<RecyclerView>(R.id.rv_feed)?.adapter as? FeedAdapter)?.items?.any { it is FeedAdItem } == true

    /**
     * The `!!` fails the test outright if the graph has no current destination.
     */
    private fun MainActivity.destination() = navHostFragment.navController.currentDestination!!.id

    private fun MainActivity.offer() =
        navHostFragment.childFragmentManager.fragments.filterIsInstance<SubscriptionOfferFragment>().single()

    /** The offer once billing's products are on it. */
    private fun MainActivity.openOffer(): View {
        findViewById<View>(R.id.button_gold).performClick()
        // The wait has two stages: first the navigation, then the content. The fragment's view can
        // still be null just after navigating, hence the safe calls in the second wait.
        idleUntil { destination() == R.id.fragment_subscription_offer }
        idleUntil { offer().view?.findViewById<View>(R.id.content_layout)?.visibility == View.VISIBLE }
        return offer().requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each log message is cut at its first space to keep only the event name. A message with no
     * space is kept whole.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

    /**
     * Blocks on the repository taken from Koin's global context. The `!!` fails if no record
     * exists for uid.
     */
    private fun storedUser() = runBlocking { GlobalContext.get().get<UserInfoRepository>().getUserInfo(uid) }!!

    @Test
    fun theFeedsGoldButtonOffersBothSubscriptionsWithBillingsPricesAndTheSaving() {
        val main = startSignedIn()
        idleUntil { main.feedShown() }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.button_gold).visibility)
        val offer = main.openOffer()
        assertEquals(View.GONE, offer.findViewById<View>(R.id.loading_layout).visibility)
        assertEquals(5, offer.findViewById<RecyclerView>(R.id.benefits_recycler_view).adapter!!.itemCount)
        assertEquals("€9.99", offer.text(R.id.subscription1_price))
        assertEquals("EUR, billed monthly", offer.text(R.id.subscription1_period))
        assertEquals("7-day free trial", offer.text(R.id.subscription1_free_trial))
        assertEquals("€59.99", offer.text(R.id.subscription2_price))
        assertEquals("EUR, billed yearly", offer.text(R.id.subscription2_period))
        assertEquals("10-day free trial", offer.text(R.id.subscription2_free_trial))
        // 50 is what savingPercent gives for these two prices, as the last test works out.
        assertEquals("Save 50%", offer.text(R.id.save_offer_text))
        assertTrue(offer.text(R.id.description_text).startsWith("Gold is €59.99 a year or €9.99 a month."))
        // The source argument records which entry point opened the offer.
        assertEquals("feed", main.offer().requireArguments().getString("source"))

        offer.findViewById<View>(R.id.close_button).performClick()
        idleUntil { main.destination() == R.id.fragment_feed }
        // The event list is the failure message, so a missing event shows what was logged instead.
        assertTrue(events().toString(), events().containsAll(listOf("gold_offer_opened", "gold_offer_closed")))
    }

    @Test
    fun anUnpaidUserWhoStartsAPurchaseAndDoesNotCompleteItStaysNotGold() {
        val main = startSignedIn()
        idleUntil { main.feedShown() }
        assertFalse(UserSession.isGoldUser)
        val offer = main.openOffer()
        offer.findViewById<View>(R.id.subscription1_button).performClick()
        // With no purchase reported, the flow ends in the cancelled event. That event is the
        // signal that the click has been handled.
        idleUntil { "user_subscription_cancelled" in events() }
        assertTrue("gold_offer_cta_clicked" in events())
        assertFalse(UserSession.isGoldUser)
        // Not gold is checked in three places: the session flag, the session's user info and the
        // stored record.
        assertFalse(UserSession.userInfo!!.subscribed)
        assertFalse(storedUser().subscribed)
        // the offer stays, with its buttons, for another try
        assertEquals(R.id.fragment_subscription_offer, main.destination())
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.content_layout).visibility)
    }

    @Test
    fun aPurchaseMarksTheUserSubscribedRemotelyAndLocallyAndClosesTheOfferOntoThePlans() {
        val main = startSignedIn()
        idleUntil { main.feedShown() }
        main.openOffer().findViewById<View>(R.id.subscription2_button).performClick()
        idleUntil { "user_subscription_cancelled" in events() }
        // The purchase is reported only after the flow has come back cancelled, so it arrives as a
        // separate update.
        reportPurchase()
        idleUntil { main.destination() == R.id.workoutPlansDialogFragment }
        // The plans dialog sits on top of the feed, which shows that the offer was removed from
        // the back stack rather than left under it.
        assertEquals(R.id.fragment_feed, main.navHostFragment.navController.previousBackStackEntry!!.destination.id)
        assertTrue(UserSession.isGoldUser)
        assertTrue(UserSession.userInfo!!.subscribed)
        // The stored record is written asynchronously, so this line waits for it instead of
        // asserting at once.
        idleUntil { storedUser().subscribed }
        assertTrue("user_subscribed" in events())
        val notifications = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Titles are read from each posted notification's extras under the title key.
        val posted = shadowOf(notifications).allNotifications.map { it.extras.getCharSequence("android.title").toString() }
        assertTrue(posted.toString(), "Welcome to Gold" in posted)
    }

    @Test
    fun aPurchaseFromTheFeedsOfferIsTakenByTheFeedAndNotByTheNextStartScreen() {
        val main = startSignedIn()
        idleUntil { main.feedShown() }
        // a start screen seen before the purchase, then the feed again
        main.navHostFragment.navController.navigate(R.id.action_fragment_feed_to_startTrainingFragment, bundleOf("trainingKey" to "blinking"))
        idleUntil { main.findViewById<View>(R.id.activate_button) != null }
        main.navHostFragment.navController.popBackStack()
        idleUntil { main.feedShown() }
        main.openOffer().findViewById<View>(R.id.subscription1_button).performClick()
        idleUntil { "user_subscription_cancelled" in events() }
        reportPurchase()
        // the feed shows the user gold, and the next start screen waits for a tap
        idleUntil { main.findViewById<View>(R.id.button_gold).visibility == View.GONE }
        // Pops back to the feed and keeps the feed itself (inclusive false) before opening a fresh
        // start screen.
        main.navHostFragment.navController.popBackStack(R.id.fragment_feed, false)
        main.navHostFragment.navController.navigate(R.id.action_fragment_feed_to_startTrainingFragment, bundleOf("trainingKey" to "blinking"))
        idleUntil { main.findViewById<View>(R.id.activate_button) != null }
        // A second of looper time lets any pending navigation run. The destination must still be
        // the start screen afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.fragment_start_training, main.destination())
    }

    @Test
    fun anAdDeeplinkOffersGoldToAUserWhoIsNotGoldOnceThenOpensItsWorkout() {
        // The deeplink asks for the offer and carries one training, "palming", of 30000 ms.
        val main = startSignedIn { putExtra("key_ad_deeplink", """{"showGold":true,"trainings":[{"key":"palming","duration":30000}]}""") }
        // The offer opens with no tap, straight from the deeplink.
        idleUntil { main.destination() == R.id.fragment_subscription_offer }
        idleUntil { main.offer().view?.findViewById<View>(R.id.content_layout)?.visibility == View.VISIBLE }
        assertEquals("€9.99", main.offer().requireView().text(R.id.subscription1_price))

        main.offer().requireView().findViewById<View>(R.id.close_button).performClick()
        idleUntil { main.destination() == R.id.fragment_feed }
        @Suppress("UNCHECKED_CAST")
        val trainings = shadowOf(main).nextStartedActivityForResult.intent.getSerializableExtra("key_workout_trainings") as List<WorkoutTraining>
        assertEquals(listOf("palming"), trainings.map { it.key })
    }

    @Test
    fun theStarOfATrainingOffersGoldToAUserWithoutAnAccountAndClosingResumesTheTraining() {
        // Every media file reports a 600000 ms duration and prepares with no delay, so the
        // training's player can start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // The main activity is only built, not set up. It serves just to start the workout intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        main.openWorkout(listOf(WorkoutTraining("blinking", 10000L)))
        // The workout activity is built from the exact intent that MainActivity started, then set
        // up.
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val navController = workout.navHostFragment.navController
        // Four seconds of looper time bring the workout to the training screen, whose id is kept
        // so the return can be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val training = navController.currentDestination!!.id
        workout.findViewById<View>(R.id.img_favorite).performClick()
        // The navigation happens on the click itself, but the offer fragment attaches later, hence
        // the wait on the next line.
        assertEquals(R.id.fragment_subscription_offer, navController.currentDestination!!.id)
        val fragments = workout.navHostFragment.childFragmentManager
        idleUntil { fragments.fragments.any { it is SubscriptionOfferFragment } }
        val offer = fragments.fragments.filterIsInstance<SubscriptionOfferFragment>().single()
        assertEquals("favorite_workout", offer.requireArguments().getString("source"))
        idleUntil { offer.requireView().findViewById<View>(R.id.content_layout).visibility == View.VISIBLE }
        assertEquals("€59.99", offer.requireView().text(R.id.subscription2_price))

        offer.requireView().findViewById<View>(R.id.close_button).performClick()
        // Closing the offer must bring back the same training destination that was showing before
        // the star was tapped.
        idleUntil { navController.currentDestination!!.id == training }
    }

    @Test
    fun theSavingIsWhatTheSecondSavesAgainstTwelveOfTheFirstTruncated() {
        // Twelve months at 9.99 cost 119.88, and 59.99 is 50.04 percent of that. Truncated, that
        // is 50, so the saving is 100 minus 50, which is 50.
        assertEquals(50, SubscriptionOfferFragment.savingPercent(9_990_000, 59_990_000))
        // 24.99 is 41.73 percent of 59.88, truncated to 41
        assertEquals(59, SubscriptionOfferFragment.savingPercent(4_990_000, 24_990_000))
        // no saving: the label hides (saving 0 or less)
        assertEquals(0, SubscriptionOfferFragment.savingPercent(5_000_000, 60_000_000))
        // 70 against twelve times 5, or 60, is 116.67 percent. That truncates to 116, which gives
        // a saving of -16.
        assertTrue(SubscriptionOfferFragment.savingPercent(5_000_000, 70_000_000) < 0)
    }
}
