/*
 * Sets up process-wide services once, when the app process starts. It fixes the night mode,
 * publishes itself through the static instance, and starts Firebase, the Facebook SDK, Koin with
 * three modules, and mobile ads. It then creates the analytics logger and the remote config
 * wrapper, which other code reads through the analytics and remoteConfig getters. On Android O and
 * newer it registers four high-importance notification channels. It constructs an
 * InstallReferrerManager only while a stored flag is unset and a remote boolean enables it.
 */
package com.rendaro.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.FacebookSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.rendaro.R
import com.rendaro.di.appModule
import com.rendaro.di.dataModule
import com.rendaro.di.domainModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import unnamed.AnalyticsEventLogger
import unnamed.AppPreferences
import unnamed.AppAnalytics
import unnamed.InstallReferrerManager

class App: Application() {

    companion object {
        /**
         * Assigned in onCreate, so reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    private lateinit var rendaRoAnalytics: AnalyticsEventLogger
    /**
     * Exposes the logger only through the AppAnalytics type; like remoteConfig, it is usable only
     * after onCreate has assigned the backing field.
     */
    val analytics: AppAnalytics
        get() = rendaRoAnalytics

    private lateinit var rendaRoRemoteConfig: RendaRoRemoteConfig
    val remoteConfig: RendaRoRemoteConfig
        get() = rendaRoRemoteConfig

    override fun onCreate() {
        // Always the light theme; a changed mode is re-applied to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate()
        instance = this
        // This must run before RendaRoRemoteConfig is built, because its init calls
        // FirebaseApp.getInstance(), which needs a default app.
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        rendaRoAnalytics = AnalyticsEventLogger()
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(appModule, dataModule, domainModule)
        }
        rendaRoRemoteConfig = RendaRoRemoteConfig()

        MobileAds.initialize(this)
        MobileAds.setAppMuted(true)

        // NotificationChannel exists only from API 26, so older devices register no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getApplicationContext().getSystemService(
                NotificationManager::class.java
            )
            val channels = listOf(
                NotificationChannel(
                    "channel_general",
                    getString(R.string.channel_name_general),
                    NotificationManager.IMPORTANCE_HIGH
                ),
                NotificationChannel(
                    "channel_reminder",
                    getString(R.string.channel_name_reminder),
                    NotificationManager.IMPORTANCE_HIGH
                ),
                NotificationChannel(
                    "channel_benefits",
                    getString(R.string.channel_name_benefits),
                    NotificationManager.IMPORTANCE_HIGH
                ),
                NotificationChannel(
                    "channel_promotions",
                    getString(R.string.channel_name_promotions),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
            notificationManager.createNotificationChannels(channels)
        }

        val preferences = AppPreferences.preferences
        // Defaults to false, so on a fresh install the remote flag below is checked.
        val isInstallReferrerHandled: Boolean = preferences.getBoolean("key_is_install_referrer_handled", false)
        if (!isInstallReferrerHandled) {
            // getBoolean yields false when the key has no value, which skips the referrer step.
            if (rendaRoRemoteConfig.remoteConfig.getBoolean("init_install_referrer")) {
                InstallReferrerManager(this)
            }
        }

    }

}
