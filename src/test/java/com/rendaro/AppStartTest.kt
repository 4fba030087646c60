package com.rendaro

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.rendaro.app.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppPreferences
import unnamed.BillingRepository
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = resetApp()

    @Test
    fun appStartsKoinChannelsAndRemoteConfigDefaults() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(GlobalContext.get().get<BillingRepository>())
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (id in listOf("channel_general", "channel_reminder", "channel_benefits", "channel_promotions")) {
            assertNotNull(id, notifications.getNotificationChannel(id))
        }
        assertEquals("General", notifications.getNotificationChannel("channel_general").name)
        val config = app.remoteConfig.remoteConfig
        assertEquals("gold_monthly", config.getString("subscription1_id"))
        assertFalse(config.getBoolean("open_gold_features"))
        assertEquals(listOf<String>(), app.remoteConfig.getMusicUrls())
    }
}

/**
 * What App.onCreate starts once per process, undone so the next test's App can start it again;
 * the signed-in user, the stores and the session go too. The AppPreferences object keeps the first
 * test's preferences for the whole run: they are emptied.
 */
fun resetApp() {
    FirebaseAuth.getInstance().signOut()
    FirebaseFirestore.clearForTests()
    UserSession.userInfo = null
    UserSession.historyInfos.clear()
    UserSession.isGoldUser = false
    stopKoin()
    FirebaseApp.clearInstancesForTest()
    AppPreferences.preferences.edit().clear().commit()
}
