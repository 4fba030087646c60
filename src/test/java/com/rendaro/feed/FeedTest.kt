/*
 * Robolectric tests of the main screen's feed: its cards, a training's start screen, the question
 * cards, the filter row and the no-connection screen. startSignedIn signs one user in per test,
 * stores a history entry, and launches through the splash to MainActivity. It waits until the feed
 * holds its ad, so each test starts from a loaded list. Cards are reached by scrolling the
 * RecyclerView until their holder is bound. Analytics events are read back from the
 * FirebaseAnalytics log tag. Two tests finish the main screen and start again to check what the
 * app keeps between starts.
 */
package com.rendaro.feed

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.rendaro.R
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.signInNewUser
import com.rendaro.resetApp
import com.rendaro.trainings.model.TrainingFilterType
import com.rendaro.trainings.model.TrainingType
import com.rendaro.ui.MainActivity
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutTraining
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import unnamed.AppPreferences
import unnamed.FeedAdItem
import unnamed.FeedIntroItem
import unnamed.FeedTrainingItem
import unnamed.Question
import com.google.firebase.Timestamp
import unnamed.putPreference

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    /**
     * This is set on the first startSignedIn call of a test, so a second start in the same test
     * reuses that user.
     */
    private lateinit var uid: String

    @After
    fun tearDown() = resetApp()

    /** Signs a user with a record in (once) and starts the app as the launcher does, up to the feed. */
    private fun startSignedIn(): MainActivity {
        if (!::uid.isInitialized) {
            uid = signInNewUser("feed")
            runBlocking {
                // A history entry dated now, with plan basic, for this user.
                GlobalContext.get().get<HistoryInfoRepository>().setHistoryInfo(HistoryInfo(user = uid, date = Timestamp.now(), workoutPlan = "basic"))
            }
        }
        val main = launchToMain()
        // Waiting for the ad item means each test begins only after the ad has been added to the
        // adapter.
        idleUntil { main.feed().items.any { it is FeedAdItem } }
        return main
    }

    private fun MainActivity.feedList() = findViewById<RecyclerView>(R.id.rv_feed)

    private fun MainActivity.feed() = feedList().adapter as FeedAdapter

    /** The card at position, scrolled into view. */
    private fun MainActivity.card(position: Int): View {
        // scrollToPosition binds the holder only on a later layout, so the wait runs the looper
        // until the holder can be found.
        feedList().scrollToPosition(position)
        idleUntil { feedList().findViewHolderForAdapterPosition(position) != null }
        return feedList().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each log line of the analytics tag is cut at its first space, which leaves the event name
     * compared in the assertions.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

    /**
     * This reads the stored record for this test's user, not the session copy.
     */
    private fun storedUser() = runBlocking { GlobalContext.get().get<UserInfoRepository>().getUserInfo(uid) }!!

    @Test
    fun feedListsIntroCardsTrainingsQuestionsAndTheAd() {
        val main = startSignedIn()
        val items = main.feed().items
        assertEquals(3, items.count { it is FeedIntroItem })
        assertEquals(TrainingType.values().map { it.key }.toSet(), items.filterIsInstance<FeedTrainingItem>().map { it.trainingId }.toSet())
        assertEquals(listOf(1L, 2L), items.filterIsInstance<Question>().map { it.id })
        assertEquals("Your plan: Basic", main.findViewById<TextView>(R.id.tv_plan_title).text.toString())

        // The list is scrolled by one list height before the ad card is brought into view.
        // feed_swipe_vertical is one of the events checked below.
        main.feedList().scrollBy(0, main.feedList().height)
        val ad = items.indexOfFirst { it is FeedAdItem }
        val headline = main.card(ad).findViewById<TextView>(R.id.ad_headline)
        assertEquals((items[ad] as FeedAdItem).nativeAd.headline, headline.text.toString())
        headline.performClick()
        // events() is passed as the message, so a failure shows every event that was logged.
        assertTrue(events().toString(), events().containsAll(listOf("intro_card_seen", "ad_loaded", "ad_viewed", "ad_clicked", "feed_swipe_vertical")))
    }

    @Test
    fun aTrainingOpensItsStartScreenWhichStartsItsWorkoutAndFavouritesToggle() {
        val main = startSignedIn()
        val items = main.feed().items
        val position = items.indexOfFirst { it is FeedTrainingItem }
        val key = (items[position] as FeedTrainingItem).trainingId
        main.card(position).findViewById<View>(R.id.img_favorite).performClick()
        // The favourite is written through the repository in the background. The wait ends when
        // the stored list holds just this training.
        idleUntil { storedUser().favoriteTrainings == listOf(key) }

        // The card's action opens the start-training screen. Its activate button goes back to the
        // feed and starts the workout for a result.
        main.card(position).findViewById<View>(R.id.tv_action).performClick()
        idleUntil { main.navHostFragment.navController.currentDestination!!.id == R.id.fragment_start_training }
        assertEquals(main.getString(TrainingType.fromKey(key).titleResId), main.findViewById<TextView>(R.id.title_text).text.toString())
        main.findViewById<View>(R.id.activate_button).performClick()
        idleUntil { main.navHostFragment.navController.currentDestination!!.id == R.id.fragment_feed }

        val workout = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.rendaro.workout.ui.WorkoutActivity", workout.intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val trainings = workout.intent.getSerializableExtra("key_workout_trainings") as List<WorkoutTraining>
        assertEquals(listOf(key), trainings.map { it.key })
        // Starting the training uses one heart, which leaves 4 in the stored record.
        assertEquals(4, storedUser().hearts)
        assertTrue(events().containsAll(listOf("favorite_add", "heart_used")))
    }

    @Test
    fun anAnsweredQuestionIsSentAndNotAskedAgain() {
        val main = startSignedIn()
        val input = main.feed().items.indexOfFirst { it is Question && it.id == 2L }
        val card = main.card(input)
        // The answer is typed with spaces around it, and the query below expects it trimmed.
        card.findViewById<EditText>(R.id.edittext_answer).setText("  More focus trainings ")
        card.findViewById<View>(R.id.btn_send_answer).performClick()
        // The card swaps its input for the answer view at once, without waiting for the write.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.card_answer).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.card_input).visibility)
        // The query matches the trimmed answer, question id 2 and this user, and exactly one such
        // document must arrive.
        val sent = FirebaseFirestore.getInstance().collection("inputAnswers").whereEqualTo("answer", "More focus trainings").whereEqualTo("questionId", 2L).whereEqualTo("userId", uid)
        idleUntil { sent.get().result.documents.size == 1 }

        val test = main.feed().items.indexOfFirst { it is Question && it.id == 1L }
        val answers = main.card(test).findViewById<RecyclerView>(R.id.rv_answers)
        for (answer in listOf(1, 0)) { // a wrong answer, then the right one
            // Each answer holder is waited for, because the inner list binds its rows only after
            // layout.
            idleUntil { answers.findViewHolderForAdapterPosition(answer) != null }
            answers.findViewHolderForAdapterPosition(answer)!!.itemView.performClick()
        }
        // Finishing the main screen lets startSignedIn launch a new one. uid is already set, so
        // the same user comes back.
        main.finish()

        // the feed is built again, as at the app's next start: the answered questions are gone
        val again = startSignedIn()
        // Both questions, the free-text one and the test, are left out once they have been
        // answered.
        assertEquals(listOf<Question>(), again.feed().items.filterIsInstance<Question>())
    }

    @Test
    fun theFilterShowsItsTrainingsAndIsKept() {
        val main = startSignedIn()
        val filters = main.findViewById<RecyclerView>(R.id.rv_filters)
        // The filter's index in the enum is used as its adapter position in the filter row.
        val breathing = TrainingFilterType.values().indexOf(TrainingFilterType.BREATHING)
        filters.scrollToPosition(breathing)
        idleUntil { filters.findViewHolderForAdapterPosition(breathing) != null }
        filters.findViewHolderForAdapterPosition(breathing)!!.itemView.performClick()
        val expected = TrainingFilterType.BREATHING.trainingTypes.map { it.key }.toSet()
        assertEquals(expected, main.feed().items.filterIsInstance<FeedTrainingItem>().map { it.trainingId }.toSet())
        // Questions stay in the feed while a filter is on.
        assertTrue(main.feed().items.any { it is Question })
        main.finish()

        val again = startSignedIn()
        // The chosen filter is still applied after the screen is finished and launched again.
        assertEquals(expected, again.feed().items.filterIsInstance<FeedTrainingItem>().map { it.trainingId }.toSet())
        assertTrue(events().contains("feed_filter_clicked"))
    }

    @Test
    fun withoutAConnectionTheNoConnectionScreenShowsUntilItIsBack() {
        // the connection check opens a socket to the address the preference names: here, this server
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        // The check address is set before the app starts, so the very first check already uses
        // this server.
        AppPreferences.preferences.putPreference("key_connection_check_address", "127.0.0.1:${server.localPort}")
        val main = startSignedIn()
        val connectivity = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        // The same Network object is given to the callbacks for both the loss and the return.
        val network = ShadowNetwork.newInstance(7)
        val navController = main.navHostFragment.navController

        // The callback list is copied with toList, so a callback that changes the registered list
        // cannot break the loop.
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        idleUntil { navController.currentDestination!!.id == R.id.fragment_no_connection }
        main.onBackPressedDispatcher.onBackPressed()
        // Back does not leave this screen while the connection is lost.
        assertEquals(R.id.fragment_no_connection, navController.currentDestination!!.id)

        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        // onAvailable brings the feed back, with the connection check pointed at the local server.
        idleUntil { navController.currentDestination!!.id == R.id.fragment_feed }
        // The socket is closed at the end of the test.
        server.close()
    }
}
