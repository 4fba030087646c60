/*
 * Wraps one private SharedPreferences file behind typed getters for each app setting. Each getter
 * passes a key and an optional default to the generic getPreference, which picks the
 * SharedPreferences reader from the reified type and substitutes -1, -1L, -1f or false when no
 * default is given. Writes go through putPreference, which picks the editor call from the runtime
 * type of the value. The object opens the file when it is first touched, so App.instance must
 * already be set by then.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.rendaro.app.App

object AppPreferences {
    /**
     * Runs once, during initialization of the object, and reads App.instance at that moment.
     */
    var preferences: SharedPreferences = App.instance.let {
        // The file name matches the one the default preference screen uses.
        it.getSharedPreferences("${it.packageName}_preferences", Context.MODE_PRIVATE)
    }

    /**
     * No default is passed, so an unset flag reads as false.
     */
    fun isIntroPassed(): Boolean = preferences.getPreference("key_intro_passed")

    fun isTrainingBgMusic(): Boolean = preferences.getPreference("key_training_bg_music", true)

    fun isReminderNotificationEnabled(): Boolean = preferences.getPreference("key_reminder_notification_enabled", true)

    fun getCalendarEventIds(): List<Long> {
        // A missing key yields an empty list. Each stored string is parsed with toLong, so any
        // non-numeric entry throws NumberFormatException.
        return preferences.getStringSet("key_calendar_event_ids", mutableSetOf())?.map { it.toLong() } ?: emptyList()
    }

    /**
     * Unset reads as -1 through getPreference's Int fallback.
     */
    fun getIntroHealthPoints(): Int = preferences.getPreference("key_intro_health_points")

    fun getTrainingSound(): Boolean = preferences.getPreference("key_training_sound", true)

    fun setTrainingSound(enabled: Boolean) = preferences.putPreference("key_training_sound", enabled)

    fun getGamingHoursType(): Int = preferences.getPreference("key_gaming_hours_type")

    /**
     * Unset reads as -1L through the Long fallback.
     */
    fun getFirstLaunchDate(): Long = preferences.getPreference("key_first_launch_date")

    fun getFeedIntroCardIndex(): Int = preferences.getPreference("key_feed_intro_card_index")

    fun getFeedFilter(): String = preferences.getPreference("key_feed_filter_key", "")

    fun getAppOpenedAfterHeartsReset(): Boolean = preferences.getPreference("key_app_opened_after_hearts_reset", false)

}

// Reads a value of type T; without a default, numbers fall back to -1, booleans to false and strings to null.
private inline fun <reified T : Any> SharedPreferences.getPreference(key: String, defaultValue: T? = null): T {
    // Dispatch works only because T is reified; any type outside these five throws. A default of
    // the wrong type is dropped by the safe cast, so getPreference<Int>(key, true) falls back to
    // -1.
    return when (T::class) {
        String::class -> getString(key, defaultValue as? String) as T
        Int::class -> getInt(key, defaultValue as? Int ?: -1) as T
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T
        Long::class -> getLong(key, defaultValue as? Long ?: -1L) as T
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

// Stores the value with the editor matching its type; null is stored as a string.
fun SharedPreferences.putPreference(key: String?, value: Any?) {
    when (value) {
        // Null shares the String branch because "value as String?" accepts null.
        null, is String -> {
            val editor = edit()
            editor.putString(key, value as String?)
            // apply updates the in-memory map at once and writes the file in the background.
            editor.apply()
        }
        is Int -> {
            val editor = edit()
            editor.putInt(key, value)
            editor.apply()
        }
        is Boolean -> {
            val editor = edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
        is Float -> {
            val editor = edit()
            editor.putFloat(key, value)
            editor.apply()
        }
        is Long -> {
            val editor = edit()
            editor.putLong(key, value)
            editor.apply()
        }
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}
