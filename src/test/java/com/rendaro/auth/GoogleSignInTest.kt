/*
 * Robolectric tests of Google sign-in on AuthActivity, through the Google Sign-In activity result
 * and through One Tap. Each test builds the auth screen with the intro marked as passed and lets
 * it start Google's screen. It then hands back a result intent assembled with the extras that
 * screen's answer carries. It waits for the screen to finish or to show an error, and reads
 * success from UserSession's signInMethod and e-mail.
 */
package com.rendaro.auth

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.rendaro.R
import com.rendaro.idleUntil
import com.rendaro.resetApp
import org.junit.After
import unnamed.putPreference
import unnamed.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    @After
    fun tearDown() = resetApp()

    /** Taps the Google button on the sign-in screen; Google's screen answers with [answer]. */
    private fun signInWithGoogle(answer: Intent): AuthActivity {
        AppPreferences.preferences.putPreference("key_intro_passed", true)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.button_google).performClick()
        // No looper round runs between the click and this read, so the Google screen must be
        // started during performClick itself. Otherwise .intent fails on null.
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
        return auth
    }

    @Test
    fun googleSignInAnswersThroughTheActivityResult() {
        // Google's answer: the signed-in account, with an ID token (a JWT naming the account)
        val claims = """{"sub":"google-user-1","email":"g@rendaro.test","name":"Gee"}"""
        // The token has three dot-separated parts, and the middle part is the claims JSON,
        // base64url-encoded without padding or line breaks. The first and last parts are fixed
        // text, so only the middle part carries this account's data.
        val idToken = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        // The uid, e-mail and name passed here match those in the claims.
        val account = GoogleSignInAccount.zaa("google-user-1", idToken, "g@rendaro.test", "Gee", null, null, null, 0L, "google-user-1", emptySet())
        // A success status goes with the account under the googleSignInAccount and
        // googleSignInStatus extras.
        val auth = signInWithGoogle(Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        idleUntil { auth.isFinishing }
        assertEquals(AuthMethod.GOOGLE.method, UserSession.userInfo!!.signInMethod)
        assertEquals("g@rendaro.test", UserSession.userInfo!!.email)
    }

    @Test
    fun aFailedGoogleSignInEndsWithTheErrorMessage() {
        // Only a network-error status is returned, with no account, and the screen must answer
        // with its general error.
        val auth = signInWithGoogle(Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.NETWORK_ERROR)))
        // The snackbar's text view exists only once the snackbar is shown, so the wait is for its
        // presence by material's own id.
        idleUntil { auth.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(auth.getString(R.string.auth_error_general), auth.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Nothing goes into the session when sign-in fails.
        assertNull(UserSession.userInfo)
    }

    @Test
    fun oneTapAnswersThroughTheActivityResult() {
        AppPreferences.preferences.putPreference("key_intro_passed", true)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        idleUntil { true }
        // Play services do not answer here, so the begin fails: the sheet is launched as its
        // answer would launch it, and One Tap's answer comes back as the activity result
        val fragment = auth.navHostFragment.childFragmentManager.primaryNavigationFragment as AuthFragment
        @Suppress("UNCHECKED_CAST")
        val launcher = AuthFragment::class.java.getDeclaredField("oneTapLauncher").apply { isAccessible = true }.get(fragment)
            as ActivityResultLauncher<IntentSenderRequest>
        // The sheet's PendingIntent only has to start something: launching it records an activity
        // start, and the result is matched to that start's intent.
        val sheet = PendingIntent.getActivity(auth, 0, Intent("one-tap"), PendingIntent.FLAG_IMMUTABLE)
        launcher.launch(IntentSenderRequest.Builder(sheet).build())
        val started = shadowOf(auth).nextStartedActivityForResult

        val claims = """{"sub":"google-user-2","email":"t@rendaro.test","name":"Tee"}"""
        val idToken = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        // SignInCredential has a single declared constructor. It is made accessible and called
        // with the e-mail, the name and the ID token among its arguments.
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("t@rendaro.test", "Tee", null, null, null, null, idToken, null, null) as SignInCredential
        // The status and the credential are written as SafeParcelable extras under "status" and
        // "sign_in_credential", so they are read back from the intent in that form.
        val answer = Intent().also {
            SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, it, "status")
            SafeParcelableSerializer.serializeToIntentExtra(credential, it, "sign_in_credential")
        }
        // Matching the started intent sends the result to oneTapLauncher's callback.
        shadowOf(auth).receiveResult(started.intent, Activity.RESULT_OK, answer)
        idleUntil { auth.isFinishing }
        assertEquals(AuthMethod.GOOGLE.method, UserSession.userInfo!!.signInMethod)
        assertEquals("t@rendaro.test", UserSession.userInfo!!.email)
    }
}
