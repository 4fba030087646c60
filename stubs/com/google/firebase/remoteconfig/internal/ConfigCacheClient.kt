// Stand-in for firebase-config's ConfigCacheClient (not served): the config values held in memory.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigCacheClient {
    @Volatile
    var current: ConfigContainer? = null
        private set

    fun put(container: ConfigContainer): Task<ConfigContainer> {
        current = container
        return Tasks.forResult(container)
    }
}
