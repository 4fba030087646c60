/*
 * Robolectric tests of AuthActivity's sign-in flows: e-mail and password, VK, Facebook, the intro
 * and ad-link paths, and AuthViewModel's input rules. Most tests build the activity through
 * start(), which sets the intro preference first. They then drive the views with type and click,
 * and each of these runs the main looper so navigation and view-model answers land before the next
 * step. Third-party sign-ins end with a result handed to the activity. Outcomes are read from
 * Firebase Auth, the Koin-provided UserInfoRepository, UserSession and the activities the screen
 * starts.
 */
package com.rendaro.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.rendaro.R
import com.rendaro.app.deeplink.model.AdContent
import com.rendaro.auth.emailpass.InputType
import com.rendaro.idleUntil
import com.rendaro.launchToMain
import com.rendaro.resetApp
import com.rendaro.splash.SplashActivity
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.idle
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.signInForWorkout
import com.rendaro.workout.ui.WorkoutActivity
import com.vk.api.sdk.ui.VKWebViewAuthActivity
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
import org.robolectric.android.controller.ActivityController
import unnamed.AppPreferences
import unnamed.UserSession
import unnamed.putPreference

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private lateinit var controller: ActivityController<AuthActivity>

    @After
    fun tearDown() = resetApp()

    /** A user who has seen the intro lands on the sign-in screen. */
    private fun start(introPassed: Boolean = true): AuthActivity {
        // This must be written before setup(), because the start destination (intro or sign-in) is
        // settled as the activity is created. The test with introPassed=false lands on the intro.
        AppPreferences.preferences.putPreference("key_intro_passed", introPassed)
        controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        // idleUntil { true } runs the main looper for exactly one round, moving its clock 100 ms,
        // and then returns.
        idleUntil { true }
        return controller.get()
    }

    private fun AuthActivity.type(id: Int, text: String) {
        // setText fires the field's text watchers. The looper round that follows delivers whatever
        // they post before the next step.
        findViewById<EditText>(id).setText(text)
        idleUntil { true }
    }

    private fun AuthActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idleUntil { true }
    }

    /**
     * The helper follows the screens in order: the e-mail button, the e-mail field, Next, then the
     * password field and Submit. Each click runs the looper, so the next screen is showing before
     * its field is looked up.
     */
    private fun AuthActivity.signInWithEmail(email: String, password: String) {
        click(R.id.button_email)
        type(R.id.edit_text_email, email)
        click(R.id.button_next)
        type(R.id.edit_text_password, password)
        click(R.id.button_submit)
    }

    private fun userRepository(): UserInfoRepository = GlobalContext.get().get()

    @Test
    fun newEmailAccountGetsTheDefaultRecordAndOpensTheApp() {
        val auth = start()
        auth.signInWithEmail("new@rendaro.test", "secret1")
        // The auth screen finishing is the signal that sign-in and the record write have
        // completed.
        idleUntil { auth.isFinishing }

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val stored = runBlocking { userRepository().getUserInfo(uid) }!!
        assertEquals("new@rendaro.test", stored.email)
        // A new account is stored with plan basic and gets exactly one history entry, keyed by its
        // uid.
        assertEquals("basic", stored.plan)
        assertEquals(1, UserSession.historyInfos.size)
        assertEquals(uid, UserSession.historyInfos[0].user)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // After sign-in the auth screen hands over to the splash, not straight to the main screen.
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun existingAccountSignsInAndAWrongPasswordIsShownOnTheField() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("old@rendaro.test", "secret1")
        // The account is created and then signed out, so the sign-in below meets an existing user.
        FirebaseAuth.getInstance().signOut()

        val auth = start()
        auth.signInWithEmail("old@rendaro.test", "wrong12")
        val field = auth.findViewById<TextInputLayout>(R.id.input_layout_password)
        // The wrong-password error comes back asynchronously from Firebase, so the test waits for
        // it instead of reading it right after the click.
        idleUntil { field.error != null }
        assertEquals(auth.getString(R.string.auth_error_wrong_password), field.error.toString())
        assertFalse(auth.isFinishing)

        // A retry on the same password step, without going back through the e-mail step, must sign
        // in.
        auth.type(R.id.edit_text_password, "secret1")
        auth.click(R.id.button_submit)
        idleUntil { auth.isFinishing }
        assertEquals("old@rendaro.test", FirebaseAuth.getInstance().currentUser!!.email)
        assertEquals("old@rendaro.test", UserSession.userInfo!!.email)
    }

    @Test
    fun aRecordKeptUnderTheEmailMovesToTheUid() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("kept@rendaro.test", "secret1")
        FirebaseAuth.getInstance().signOut()
        // The record is stored with the e-mail as its key, and goal 45 is a value to follow. After
        // sign-in it must sit under the new uid, and the e-mail key must be gone.
        runBlocking { userRepository().setUserInfo(UserInfo(uid = "kept@rendaro.test", email = "kept@rendaro.test", goal = 45)) }

        val auth = start()
        auth.signInWithEmail("kept@rendaro.test", "secret1")
        idleUntil { auth.isFinishing }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(45, runBlocking { userRepository().getUserInfo(uid) }!!.goal)
        assertEquals(null, runBlocking { userRepository().getUserInfo("kept@rendaro.test") })
        assertEquals(uid, UserSession.userInfo!!.uid)
    }

    @Test
    fun emailStepShowsWhyTheEmailCannotBeUsed() {
        val auth = start()
        auth.click(R.id.button_email)
        auth.click(R.id.button_next)
        val field = auth.findViewById<TextInputLayout>(R.id.input_layout_email)
        // Next with an empty field shows the empty-e-mail error. Text without the e-mail shape
        // then shows the invalid one, and navigation stays on the e-mail step.
        assertEquals(auth.getString(R.string.auth_error_email_empty), field.error.toString())

        auth.type(R.id.edit_text_email, "not-an-email")
        auth.click(R.id.button_next)
        assertEquals(auth.getString(R.string.auth_error_email_invalid), field.error.toString())
        assertEquals(R.id.emailFragment, auth.navHostFragment.navController.currentDestination!!.id)
    }

    @Test
    fun vkLoginAnswersThroughTheActivityResult() {
        val auth = start()
        auth.click(R.id.button_vk)
        val request = shadowOf(auth).nextStartedActivityForResult
        assertEquals(282, request.requestCode)
        assertEquals(VKWebViewAuthActivity::class.java.name, request.intent.component!!.className)

        // The VK web-view activity runs on the request's own intent and has RESULT_OK set after
        // setup. That result and its intent are passed back to the auth screen as VK's return.
        val vk = Robolectric.buildActivity(VKWebViewAuthActivity::class.java, request.intent).setup().get()
        val vkResult = shadowOf(vk)
        assertEquals(Activity.RESULT_OK, vkResult.resultCode)
        // receiveResult matches the started intent, so the result reaches the handler the auth
        // screen registered for it.
        shadowOf(auth).receiveResult(request.intent, vkResult.resultCode, vkResult.resultIntent)
        idleUntil { auth.isFinishing }
        assertEquals(AuthMethod.VK.method, UserSession.userInfo!!.signInMethod)
    }

    @Test
    fun facebookLoginAnswersThroughTheActivityResult() {
        val auth = start()
        auth.click(R.id.button_facebook)
        val started = shadowOf(auth).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component!!.className)

        // Facebook's answer: a token for the requested permissions
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("fb-token", request.applicationId, "fb-user-1", request.permissions, null, null,
            AccessTokenSource.WEB_VIEW, null, null, null)
        val answer = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.Companion.createTokenResult(request, token))
        shadowOf(auth).receiveResult(started.intent, Activity.RESULT_OK, answer)
        idleUntil { auth.isFinishing }
        assertEquals(AuthMethod.FACEBOOK.method, UserSession.userInfo!!.signInMethod)
    }

    @Test
    fun aUserWhoHasNotSeenTheIntroIsSentThereAndItStartsTheIntroWorkoutOverTheSignInScreen() {
        val auth = start(introPassed = false)
        // Without the intro flag, the screen opens on the intro.
        assertEquals(R.id.introFragment, auth.navHostFragment.navController.currentDestination!!.id)
        auth.click(R.id.start_button)
        val workout = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WorkoutActivity::class.java.name, workout.component!!.className)
        // The workout starts as the intro workout, with three trainings in a fixed order.
        assertTrue(workout.getBooleanExtra("key_is_intro_workout", false))
        @Suppress("UNCHECKED_CAST")
        val trainings = workout.getSerializableExtra("key_workout_trainings") as List<WorkoutTraining>
        assertEquals(listOf("blinking", "left_right_move", "palming"), trainings.map { it.key })
        // the workout's Done finishes it: what stays behind is the sign-in screen, not the intro
        assertEquals(R.id.fragment_auth, auth.navHostFragment.navController.currentDestination!!.id)
        // isShown also requires every ancestor to be visible, so this proves the sign-in screen is
        // the one on display.
        assertTrue(auth.findViewById<View>(R.id.button_email).isShown)
    }

    @Test
    fun anAdLinksOfferShowsOnceThenTheIntroRunsTheAdsTrainings() {
        // The ad link goes as an extra on an explicit intent. Because the intro is not yet passed,
        // the screen first opens the subscription offer.
        AppPreferences.preferences.putPreference("key_intro_passed", false)
        val ad = AdContent(showGold = true, trainings = listOf(WorkoutTraining("palming", 30000L)))
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java).putExtra("key_ad_deeplink", ad)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        idleUntil { true }
        assertEquals(R.id.subscriptionOfferFragment, auth.navHostFragment.navController.currentDestination!!.id)
        // Back leaves the offer for the intro instead of closing the screen, and the intro then
        // starts the ad's trainings first.
        auth.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertEquals(R.id.introFragment, auth.navHostFragment.navController.currentDestination!!.id)
        auth.click(R.id.start_button)
        @Suppress("UNCHECKED_CAST")
        val trainings = shadowOf(auth).nextStartedActivity.getSerializableExtra("key_workout_trainings") as List<WorkoutTraining>
        assertEquals("palming", trainings.first().key)
    }

    @Test
    fun todaysIntroPointsCountOnceAfterSigningIn() {
        // 15 points are earned in the intro before any account exists. The summary below shows
        // whether they are added to the signed-in user's streak only once.
        AppPreferences.preferences.putPreference("key_intro_health_points", 15)
        val auth = start()
        auth.signInWithEmail("points@rendaro.test", "secret1")
        idleUntil { auth.isFinishing }
        // launchToMain starts the splash again and returns the main screen it opens.
        val main = launchToMain()
        // online, with media and frames for the workout, as the signed-in user
        signInForWorkout(UserSession.userInfo!!)
        main.openWorkout(listOf(WorkoutTraining("blinking", 3000L)))
        // The workout is built from the intent that main started for a result.
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        // Each round also calls idle(100). The wait ends when the info layout is hidden.
        idleUntil { idle(100); workout.findViewById<View>(R.id.info_layout)?.visibility == View.GONE }
        // 15 intro points and 5 for the training: short of the goal of 25
        assertEquals(workout.getString(R.string.summary_streak_info_progress, 20, 25),
            workout.findViewById<TextView>(R.id.streak_progress_text).text.toString())
    }

    @Test
    fun inputRules() {
        // The view model is built directly, outside any screen. Koin supplies the other
        // dependencies, and the SavedStateHandle is empty.
        val viewModel = AuthViewModel(userRepository(), GlobalContext.get().get(), GlobalContext.get().get(),
            GlobalContext.get().get(), FirebaseAuth.getInstance(), SavedStateHandle())
        val results = mutableListOf<Pair<InputType, Boolean>>()
        // observeForever needs no lifecycle owner. Each validateInput call is expected to post one
        // (type, valid) pair, so results lines up with the inputs in order.
        viewModel.inputValidationLiveData.observeForever { results += it }
        for (input in listOf("a@b.co", "", "a@b", "a b@c.de")) viewModel.validateInput(InputType.EMAIL, input)
        for (input in listOf("abc123", "abc12", "abc 123", "      ")) viewModel.validateInput(InputType.PASSWORD, input)
        assertEquals(listOf(true, false, false, false, true, false, false, false), results.map { it.second })
        assertTrue(results.take(4).all { it.first == InputType.EMAIL })
    }
}
