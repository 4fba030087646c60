// Stand-in for firebase-config's merged task lambdas (not served); as the app uses it (4), it stores
// the settings in the client.
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable

class TaskCallable(
    private val kind: Int,
    private val client: FirebaseRemoteConfig,
    private val settings: FirebaseRemoteConfigSettings
) : Callable<Void?> {
    override fun call(): Void? {
        client.settings = settings
        return null
    }
}
