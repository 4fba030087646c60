package com.rendaro.auth

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.rendaro.R
import com.rendaro.app.deeplink.model.AdContent
import com.rendaro.splash.SplashActivity
import com.rendaro.ui.BaseNoInternetActivity
import kotlin.jvm.internal.Ref
import unnamed.ActivityAuthBinding
import unnamed.AdDeeplinkNavListener

class AuthActivity : BaseNoInternetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAuthBinding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_auth) as NavHostFragment

        var mayHaveOnboarded = false
        var adDeeplink: Parcelable? = intent.getParcelableExtra("key_ad_deeplink")
        // Runs on every destination change, including the first one, so the flag limits the
        // deeplink to a single hand-off.
        navHostFragment.navController.addOnDestinationChangedListener { _, _, arguments ->
            // The ad deeplink is handed to the first destination only
            if (!mayHaveOnboarded) {
                mayHaveOnboarded = true
                adDeeplink?.let { arguments?.putParcelable("key_ad_deeplink", it) }
                // Cleared so that no later destination receives the same deeplink.
                adDeeplink = null
            }
        }
        // On the sign-in screen an ad deeplink opens its offer; a user who has not seen the intro
        // is sent there first.
        val adRef = Ref.ObjectRef<AdContent?>().apply { element = intent.getParcelableExtra("key_ad_deeplink") }
        navHostFragment.navController.addOnDestinationChangedListener(AdDeeplinkNavListener(adRef, this, Ref.BooleanRef()))

        // This is tied to the activity's lifecycle, so the listener is removed when the activity
        // is destroyed.
        navHostFragment.childFragmentManager
            .setFragmentResultListener(
                "key_request_open_app", this
            ) { _, _ ->
                // Sign-in is done: leave the auth flow for the splash, which opens the main screen
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only while the auth destination is showing; otherwise they are
        // dropped here.
        val currentFragment = if (navHostFragment.navController.currentDestination?.id == R.id.fragment_auth) {
            navHostFragment.childFragmentManager.primaryNavigationFragment
        } else null

        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
