// Stand-in for firebase-config's FirebaseRemoteConfig (not served). No config server can be reached
// here: values come from the defaults the app sets, and a fetch activates nothing new.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseRemoteConfig(val context: Context) {
    val executor: Executor = Executors.newSingleThreadExecutor()
    val defaultConfigsCache = ConfigCacheClient()
    var settings: FirebaseRemoteConfigSettings? = null

    fun getString(key: String): String = defaultConfigsCache.current?.configs?.optString(key, "") ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    /** Done once the defaults are in place. */
    fun ensureInitialized(): Task<ConfigContainer?> = Tasks.forResult(defaultConfigsCache.current)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)
}
