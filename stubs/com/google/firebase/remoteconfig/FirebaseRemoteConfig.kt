// Stand-in for firebase-config's FirebaseRemoteConfig (not served). No config server can be reached
// here: values come from the defaults the app sets, and a fetch activates nothing new.
package unnamed

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class RemoteConfigClient(val context: Context) {
    val executor: Executor = Executors.newSingleThreadExecutor()
    val defaultsCache = ConfigCacheClient()
    var settings: RemoteConfigSettings? = null

    fun getString(key: String): String = defaultsCache.current?.configs?.optString(key, "") ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    /** ensureInitialized: done once the defaults are in place. */
    fun a(): Task<ConfigSnapshot?> = Tasks.forResult(defaultsCache.current)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    class ConfigCacheClient {
        @Volatile
        var current: ConfigSnapshot? = null
            private set

        fun put(snapshot: ConfigSnapshot): Task<ConfigSnapshot> {
            current = snapshot
            return Tasks.forResult(snapshot)
        }
    }
}
