/*
 * Runs sign-in from the screen's buttons through to Firebase and reports the outcome to the host.
 * VK answers through onActivityResult and vkCallback, Facebook through FacebookAuth's callback
 * manager, and Google through the two launchers and AuthResultHandler. A provider's success goes
 * to loginWithCredential, which shows the loader and then calls authViewModel.onLogin or
 * loginFailed. When authViewModel.result emits, the loader hides and an empty
 * "key_request_open_app" fragment result is sent. The launchers are property initializers because
 * the Activity Result API requires registration before the fragment is created.
 */
package com.rendaro.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.fragment.app.setFragmentResult
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.rendaro.R
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import unnamed.ClickHandler
import unnamed.BaseFragment
import unnamed.FacebookAuth
import unnamed.FacebookLoginManager
import unnamed.FragmentAuthBinding
import unnamed.ViewUtils
import unnamed.showMessage

/**
 * The sign-in screen, the auth graph's start: VK, Facebook, Google, the terms and e-mail. Each way
 * ends in a Firebase sign-in and AuthViewModel.onLogin, whose result AuthActivity waits for.
 */
class AuthFragment : BaseFragment() {

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * These are the read permissions that FacebookAuth requests: the e-mail address and the
         * public profile.
         */
        private val FACEBOOK_PERMISSIONS = listOf("email", "public_profile")
    }

    /**
     * Cleared when a login ends without success, either by loginFailed or by a Facebook cancel.
     */
    @JvmField
    var loginInProgress = false

    /**
     * When this is true at onCreateView, the One Tap request is not made.
     */
    @JvmField
    var signInStarted = false

    /**
     * Made anew in every onCreateView; onActivityResult passes it each result that VK does not
     * take.
     */
    @JvmField
    var fbAuth: FacebookAuth? = null

    @JvmField
    var oneTapClient: SignInClient? = null

    /**
     * Koin's sharedStateViewModel returns the hosting activity's instance, so EmailFragment works
     * on this same model.
     */
    val authViewModel: AuthViewModel by sharedStateViewModel()

    private lateinit var binding: FragmentAuthBinding

    /** Google's sign-in screen; AuthResultHandler takes its answer. */
    private val googleSignInLauncher =
        registerForActivityResult(StartActivityForResult(), AuthResultHandler(this, 0))

    /** Google's One Tap sheet; AuthResultHandler takes its answer. */
    private val oneTapLauncher =
        registerForActivityResult(StartIntentSenderForResult(), AuthResultHandler(this, 1))

    private val vkCallback = object : VKAuthCallback {
        // VK's user id and e-mail become an OAuth credential for the "vk.com" provider. The e-mail
        // also goes on as the fallback, while the name and photo stay null.
        override fun onLogin(token: VKAccessToken) = loginWithCredential(
            OAuthProvider.newCredentialBuilder("vk.com").setUserId(token.userId.toString()).setEmail(token.email).build(),
            AuthMethod.VK, token.email, null, null
        )

        override fun onLoginFailed(errorCode: Int) = loginFailed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthBinding.inflate(inflater, container, false)
        fbAuth = FacebookAuth(FacebookLoginManager(), CallbackManagerImpl(), this, FACEBOOK_PERMISSIONS)
        // Bound to the view's lifecycle, so a destroyed view gets no updates. Any emitted value,
        // whatever it holds, hides the loader and sends the empty bundle.
        authViewModel.result.observe(viewLifecycleOwner) {
            hideLoading()
            setFragmentResult("key_request_open_app", Bundle())
        }
        // The second argument tells AuthButtonClickListener which button it serves: 0 for VK, 1
        // for Facebook, 2 for the terms and 3 for e-mail.
        binding.buttonVk.setOnClickListener(AuthButtonClickListener(this, 0))
        binding.buttonFacebook.setOnClickListener(AuthButtonClickListener(this, 1))
        binding.buttonTerms.setOnClickListener(AuthButtonClickListener(this, 2))
        binding.buttonEmail.setOnClickListener(AuthButtonClickListener(this, 3))
        // The ID token is requested for the web client id from resources, the same id the One Tap
        // request uses, so GoogleAuthProvider can turn it into a Firebase credential.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
        binding.buttonGoogle.setOnClickListener(
            ClickHandler(this, 0, GoogleSignIn.getClient(requireActivity(), googleSignInOptions), googleSignInLauncher)
        )
        // One Tap offers the device's Google accounts unless another sign-in has started; where
        // Play services do not answer, the begin fails and the screen stays as it is.
        oneTapClient = Identity.getSignInClient(requireActivity())
        // Passing the activity makes the Tasks API drop the success listener when that activity
        // stops. On success, the sheet's pending intent is launched through oneTapLauncher.
        if (!signInStarted) oneTapClient!!.beginSignIn(
            BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true)
                    .setServerClientId(getString(R.string.default_web_client_id)).build()
            ).build()
        ).addOnSuccessListener(requireActivity()) { oneTapLauncher.launch(IntentSenderRequest.Builder(it.pendingIntent).build()) }
        return binding.root
    }

    fun hideLoading() = ViewUtils.hide(binding.layoutLoading)

    /** The One Tap path: a Google ID token signs in to Firebase. */
    fun loginWithGoogleToken(idToken: String) =
        loginWithCredential(GoogleAuthProvider.getCredential(idToken, null), AuthMethod.GOOGLE, null, null, null)

    /**
     * Signs in to Firebase with a provider's credential, then loads or makes the user's record. The
     * provider's own e-mail, name and photo stand in where the Firebase user has none.
     */
    fun loginWithCredential(credential: AuthCredential, method: AuthMethod, email: String?, displayName: String?, photoUrl: Uri?) {
        // The loader is shown before the asynchronous sign-in starts; the result observer or
        // loginFailed hides it again.
        ViewUtils.show(binding.layoutLoading)
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener { task ->
            val user = task.result?.user
            // Success needs both a successful task and a non-null user; anything else counts as a
            // failure.
            if (task.isSuccessful && user != null) {
                // isNewUser falls back to false when there is no extra user info. For each of
                // e-mail, name and photo, the Firebase user's value wins. For example, Facebook
                // passes null for all three, so only Firebase's values reach onLogin, while a
                // Google account's e-mail fills in when Firebase has none.
                authViewModel.onLogin(
                    task.result.additionalUserInfo?.isNewUser ?: false, user.uid, user.email ?: email,
                    user.displayName ?: displayName, user.photoUrl ?: photoUrl, method
                )
            } else {
                loginFailed()
            }
        }
    }

    /**
     * Ends a failed login: clears the progress flag, hides the loader and shows the general auth
     * error over the root view.
     */
    fun loginFailed() {
        loginInProgress = false
        hideLoading()
        requireContext().showMessage(getString(R.string.auth_error_general), binding.root)
    }

    @Deprecated("VK and Facebook answer through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // VK.onActivityResult returns true when the result was its own and it has called
        // vkCallback. Only other results reach Facebook's callback manager, so no result goes to
        // both SDKs.
        if (!VK.onActivityResult(requestCode, resultCode, data, vkCallback)) {
            fbAuth?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
