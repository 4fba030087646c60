package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.rendaro.app.App

/**
 * Reads the Play install referrer once: a referrer that names an ad becomes the session's ad
 * deeplink, and the handled flag keeps later starts from asking again.
 */
class InstallReferrerManager(context: Context) : InstallReferrerStateListener {
    private val client = InstallReferrerClient.newBuilder(context).build()

    init {
        client.startConnection(this)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val referrer = client.installReferrer.installReferrer
            if (!referrer.isNullOrBlank()) {
                App.instance.analytics.logDeeplinkAdAppInstall(referrer)
                UserSession.adDeeplink = referrer
            }
            AppPreferences.preferences.putPreference("key_is_install_referrer_handled", true)
            client.endConnection()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
