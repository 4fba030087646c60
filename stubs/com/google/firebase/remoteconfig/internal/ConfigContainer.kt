// Stand-in for firebase-config's ConfigContainer (not served): one set of config values.
package unnamed

import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class ConfigSnapshot(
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
