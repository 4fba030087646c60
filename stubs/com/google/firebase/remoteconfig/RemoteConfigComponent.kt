// Stand-in for firebase-config's RemoteConfigComponent (not served): one client per namespace,
// registered with FirebaseApp's components by RemoteConfigRegistrar.
package com.google.firebase.remoteconfig

import android.content.Context

class RemoteConfigComponent(private val context: Context) {
    private val clients = HashMap<String, FirebaseRemoteConfig>()

    @Synchronized
    fun get(namespace: String): FirebaseRemoteConfig = clients.getOrPut(namespace) { FirebaseRemoteConfig(context) }
}
