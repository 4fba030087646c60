/*
 * Wraps the "firebase" namespace Remote Config instance. The constructor looks up that instance
 * and passes the settings, with a 100-second minimum fetch interval, to a TaskCallable on the
 * config's executor. It then parses res/xml/remote_config_defaults into a string map and stores
 * that map as the defaults container. Two getters read JSON arrays from remote keys and reduce
 * them to plain URL lists through Gson and the MusicUrl and GifUrl classes, which are also
 * Parcelable and Serializable.
 */
package com.rendaro.app

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rendaro.R
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import unnamed.TaskCallable
import unnamed.TaskContinuation

class RendaRoRemoteConfig {
    @Keep
    data class MusicUrl(val url: String) : Parcelable, Serializable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        class MusicUrlCreator : Parcelable.Creator<MusicUrl> {
            override fun createFromParcel(parcel: Parcel): MusicUrl {
                // Reads back the single string that writeToParcel wrote; the cast throws if the
                // parcel holds null there.
                return MusicUrl(parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<MusicUrl?> {
                return arrayOfNulls<MusicUrl>(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MusicUrl> = MusicUrlCreator()
        }
    }

    @Keep
    data class GifUrl(val url: String) : Parcelable, Serializable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        class GifUrlCreator : Parcelable.Creator<GifUrl> {
            override fun createFromParcel(parcel: Parcel): GifUrl {
                return GifUrl(parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<GifUrl?> {
                return arrayOfNulls<GifUrl>(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GifUrl> = GifUrlCreator()
        }
    }


    val remoteConfig: FirebaseRemoteConfig

    init {
        // Goes through the default app's RemoteConfigComponent, so FirebaseApp must already be
        // initialized.
        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(100L)
        val configSettings = FirebaseRemoteConfigSettings(configSettingsBuilder)
        // Nothing waits for this task, so the constructor continues before the settings task
        // finishes.
        Tasks.call(remoteConfig.executor, TaskCallable(4, remoteConfig, configSettings))

        // Read the bundled defaults XML into key/value pairs
        val context: Context = remoteConfig.context
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val parser: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = parser.eventType
                var currentTag: String? = null
                var key: String? = null
                var value: String? = null
                // For <entry><key>a</key><value>b</value></entry>, START_TAG sets currentTag, TEXT
                // stores the key "a", and END_TAG clears currentTag. The value "b" follows the
                // same steps, and the closing entry tag then stores a→b and resets both.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.name == "entry") {
                            if (key != null && value != null) {
                                // A repeated key overwrites the earlier entry, so the last one in
                                // the file wins.
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Reset so the next entry cannot inherit this entry's key or value.
                            key = null
                            value = null
                        }
                        // Cleared on every end tag, so text between tags is not taken as a key or
                        // value.
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse error stops reading, but the entries gathered so far are still stored as
            // defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // All default values are strings; the container carries the defaults fetch time and empty
        // experiment and personalization data.
        val defaultConfigs: ConfigContainer? = try {
            val experiments = JSONArray()
            val personalization = JSONObject()
            ConfigContainer(JSONObject(defaults), ConfigContainer.DEFAULTS_FETCH_TIME, experiments, personalization)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            null
        }
        if (defaultConfigs != null) {
            // The put is asynchronous, so the getters see these defaults only once it completes;
            // TaskContinuation(5) runs only if the put succeeds.
            remoteConfig.defaultConfigsCache.put(defaultConfigs).onSuccessTask(TaskContinuation(5))
        }

    }

    /**
     * Expects bg_music_urls to hold a JSON array of objects with a url field; for example,
     * [{"url":"a"},{"url":"b"}] yields ["a","b"]. Malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    fun getMusicUrls(): ArrayList<String> {
        val musicUrlsJson = remoteConfig.getString("bg_music_urls")
        val gson = GsonBuilder().create()
        // The parameterized token keeps the element type List<MusicUrl> at runtime, which a plain
        // List class token would lose.
        val type: Type = TypeToken.getParameterized(List::class.java, MusicUrl::class.java).type
        val musicUrls: List<MusicUrl> = gson.fromJson(musicUrlsJson, type)
        // The list is presized to the parsed count, and only the url strings are returned.
        return musicUrls.mapTo(ArrayList(musicUrls.size)) { it.url }
    }

    fun getGifUrls(): ArrayList<String> {
        // Same contract as getMusicUrls, but reads share_milestone_gifs into GifUrl objects.
        val gifUrlsJson = remoteConfig.getString("share_milestone_gifs")
        val gson = GsonBuilder().create()
        val type: Type = TypeToken.getParameterized(List::class.java, GifUrl::class.java).type
        val gifUrls: List<GifUrl> = gson.fromJson(gifUrlsJson, type)
        return gifUrls.mapTo(ArrayList(gifUrls.size)) { it.url }
    }
}
