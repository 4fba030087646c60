/*
 * Shows the splash screen while the view model loads the profile and purchases, then routes to the
 * main or auth screen. onCreate starts those loads, and the view model's navigation event triggers
 * openNextScreen no earlier than three seconds after creation. Notification and ad deeplink extras
 * go on to the next screen. onCreate also stores the first launch date and makes sure a retention
 * alarm exists.
 */
package com.rendaro.splash

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.app.receiver.NotificationRetentionReceiver
import com.rendaro.auth.AuthActivity
import com.rendaro.databinding.ActivitySplashBinding
import com.rendaro.ui.MainActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import unnamed.AlarmScheduler
import unnamed.BaseActivity
import unnamed.AppPreferences
import unnamed.SplashViewModel
import unnamed.UserSession
import unnamed.WindowSetup
import unnamed.parseAdDeeplink
import unnamed.putPreference
import unnamed.scheduleRetentionNotification

class SplashActivity : BaseActivity() {

    private val viewModel: SplashViewModel by viewModel()

    /**
     * Taken at construction; the three-second minimum splash time is measured from this.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Set by the exception handler when the user load throws; while true, openNextScreen routes to
     * the auth screen.
     */
    private var hasError = false

    private fun openNextScreen() {
        // Main needs a Firebase user, a loaded profile and no load error; anything else goes to
        // auth.
        val openNextScreen = if (Firebase.auth.currentUser != null && !hasError && UserSession.userInfo != null) {
            Intent(this, MainActivity::class.java)
        } else Intent(this, AuthActivity::class.java)
        openNextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.extras?.apply {
            getString("key_notification_type")?.let {
                openNextScreen.putExtra("key_notification_type", it)
                App.instance.analytics.logNotificationOpened(it)
            }
            getBoolean("key_is_calendar_deeplink", false).let {
                if (it) openNextScreen.putExtra("key_is_calendar_deeplink", true)
            }
            getString("key_ad_deeplink")?.let {
                App.instance.analytics.logDeeplinkAdAppOpen(it)
                val adDeepLink = it.parseAdDeeplink()
                openNextScreen.putExtra("key_ad_deeplink", adDeepLink)
            }
        }
        // The session deeplink is put last, so it overrides one taken from the intent extras.
        UserSession.adDeeplink?.let {
            val adDeepLink = it.parseAdDeeplink()
            openNextScreen.putExtra("key_ad_deeplink", adDeepLink)
        }

        startActivity(openNextScreen)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In Android 12 and higher, a splash screen is displayed by default.
        installSplashScreen()
        ActivitySplashBinding.inflate(layoutInflater).root.also { setContentView(it) }

        WindowSetup.setUp(this)

        if (Firebase.auth.currentUser != null) {

            // Counts this user-load job; the billing callback below counts its own.
            viewModel.connectionAttempts.incrementAndGet()
            // An exception from the load still ends loading, so navigation fires, and it also
            // flags the error.
            val handler = CoroutineExceptionHandler { _, _ ->
                viewModel.finishLoading()
                hasError = true
            }
            val uid = Firebase.auth.currentUser!!.uid
            val email = Firebase.auth.currentUser!!.email
            viewModel.viewModelScope.launch(handler) { viewModel.getUserInfoAndHistory(uid, email) }
        }

        viewModel.navigationEvent.observe(this) {
            with(System.currentTimeMillis() - startTime) {
                // Loading done after 1200 ms gives remaining 1800, so navigation is posted 1800 ms
                // later. At 3500 ms, remaining is -500, and zero or less opens at once.
                when (val remaining = 3000L - this) {
                    in 1..Long.MAX_VALUE -> Handler(Looper.getMainLooper()).postDelayed(
                        { openNextScreen() }, remaining
                    )
                    else -> openNextScreen()
                }
            }
        }

        // With the remote flag on, every user is gold and billing is never started.
        if (App.instance.remoteConfig.remoteConfig.getBoolean("open_gold_features"))
            UserSession.isGoldUser = true
        else viewModel.billingRepository.startConnection {
            viewModel.connectionAttempts.incrementAndGet()
            viewModel.viewModelScope.launch { viewModel.getPurchases() }
        }

        // -1 means no first launch date is stored yet, so the current time in milliseconds is
        // saved once.
        if (AppPreferences.getFirstLaunchDate() == -1L) {
            val calendar = Calendar.getInstance()
            val myDate = calendar.time
            AppPreferences.preferences.putPreference("key_first_launch_date", myDate.time)
        }

        // only looks up an existing alarm; schedules it when there is none
        val alarmIntent = Intent(this, NotificationRetentionReceiver::class.java)
        // FLAG_IMMUTABLE exists only from API 23. FLAG_NO_CREATE makes getBroadcast return null
        // rather than create the intent.
        val flag = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        } else PendingIntent.FLAG_NO_CREATE
        // The lookup finds an alarm only if it was created with this request code and receiver
        // intent.
        val pendingIntent = PendingIntent.getBroadcast(this, AlarmScheduler.RETENTION_REQUEST_CODE, alarmIntent, flag)
        if (pendingIntent == null) scheduleRetentionNotification(this)
    }

    override fun onResume() {
        super.onResume()
        // fetchAndActivate runs only after a() succeeds. A failure is logged and the defaults stay
        // as they were.
        App.instance.remoteConfig.remoteConfig.ensureInitialized().addOnCompleteListener(
            this
        ) {
            // Runs on every resume, so config is fetched and activated again each time the
            // activity returns.
            if (it.isSuccessful) App.instance.remoteConfig.remoteConfig.fetchAndActivate()
        }.addOnFailureListener(this) {
            Log.w("remote_config", "Couldn't set remote config default values", it)
        }
    }
}
