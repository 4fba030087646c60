// Stand-in for firebase-config's ConfigContainer (not served): one set of config values.
package com.google.firebase.remoteconfig.internal

import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class ConfigContainer(
    val configs: JSONObject,
    val fetchTime: Date,
    val abtExperiments: JSONArray,
    val personalizationMetadata: JSONObject
) {
    companion object {
        @JvmField
        val DEFAULTS_FETCH_TIME = Date(0L)
    }
}
