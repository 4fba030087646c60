package com.rendaro.auth

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.rendaro.R
import com.rendaro.idleUntil
import com.rendaro.resetApp
import org.junit.After
import unnamed.putPreference
import unnamed.AppPreferences
import org.junit.Assert.assertEquals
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

    @Test
    fun googleSignInAnswersThroughTheActivityResult() {
        AppPreferences.preferences.putPreference("key_intro_passed", true)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.button_google).performClick()
        val started = shadowOf(auth).nextStartedActivityForResult

        // Google's answer: the signed-in account, with an ID token (a JWT naming the account)
        val claims = """{"sub":"google-user-1","email":"g@rendaro.test","name":"Gee"}"""
        val idToken = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        val account = GoogleSignInAccount.zaa("google-user-1", idToken, "g@rendaro.test", "Gee", null, null, null, 0L, "google-user-1", emptySet())
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(auth).receiveResult(started.intent, Activity.RESULT_OK, answer)
        idleUntil { auth.isFinishing }
        assertEquals(AuthMethod.GOOGLE.method, UserSession.userInfo!!.signInMethod)
        assertEquals("g@rendaro.test", UserSession.userInfo!!.email)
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
        val sheet = PendingIntent.getActivity(auth, 0, Intent("one-tap"), PendingIntent.FLAG_IMMUTABLE)
        launcher.launch(IntentSenderRequest.Builder(sheet).build())
        val started = shadowOf(auth).nextStartedActivityForResult

        val claims = """{"sub":"google-user-2","email":"t@rendaro.test","name":"Tee"}"""
        val idToken = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("t@rendaro.test", "Tee", null, null, null, null, idToken, null, null) as SignInCredential
        val answer = Intent().also {
            SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, it, "status")
            SafeParcelableSerializer.serializeToIntentExtra(credential, it, "sign_in_credential")
        }
        shadowOf(auth).receiveResult(started.intent, Activity.RESULT_OK, answer)
        idleUntil { auth.isFinishing }
        assertEquals(AuthMethod.GOOGLE.method, UserSession.userInfo!!.signInMethod)
        assertEquals("t@rendaro.test", UserSession.userInfo!!.email)
    }
}
