package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.rendaro.app.deeplink.model.AdContent

/**
 * An ad deeplink (the decoded referrer) is a JSON object with the AdContent fields, for example
 * {"showGold":true,"trainings":[{"key":"blinking","duration":60000}]}; anything else gives null.
 */
fun String.parseAdDeeplink(): AdContent? = try {
    Gson().fromJson(this, AdContent::class.java)
} catch (e: JsonParseException) {
    null
}
