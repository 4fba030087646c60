// Stand-in for firebase-config's FirebaseRemoteConfigSettings (not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings(builder: Builder) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    /**
     * Lacks Firebase's build() and fetch-timeout setting.
     */
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L
            private set

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            minimumFetchIntervalInSeconds = seconds
            return this
        }
    }
}
