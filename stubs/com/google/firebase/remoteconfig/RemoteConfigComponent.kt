// Stand-in for firebase-config's RemoteConfigComponent (not served): one client per namespace,
// registered with FirebaseApp's components by RemoteConfigRegistrar.
package unnamed

import android.content.Context

class RemoteConfigRegistry(private val context: Context) {
    private val clients = HashMap<String, RemoteConfigClient>()

    @Synchronized
    fun get(namespace: String): RemoteConfigClient = clients.getOrPut(namespace) { RemoteConfigClient(context) }
}
