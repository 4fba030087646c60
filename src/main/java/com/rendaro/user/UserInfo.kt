package com.rendaro.user

import androidx.annotation.Keep

/**
 * The user's document in the "usersInfo" collection, keyed by uid.
 *
 * Defaults on every property give Firestore object mapping the no-argument constructor it needs.
 * Property names are the stored field names ("plan", "healthPoints", "goal", "hearts",
 * "introPassed", "subscribed", "favoriteTrainings", ...).
 */
@Keep
data class UserInfo(
    var uid: String? = null,
    var email: String = "",
    var displayName: String? = null,
    var photoUrl: String? = null,
    var signInMethod: String? = null,
    var activityLevel: Int = 0,
    var healthPoints: Int = 0,
    var footPrints: Int = 0,
    var preferredHydrationVolume: Int = 0,
    var isMeasurementMetric: Boolean = false,
    /** Key of the active WorkoutPlanType; "basic" is WorkoutPlanType.BASIC. */
    var plan: String = "basic",
    var hasPlans: Boolean = false,
    var goal: Int = 25,
    var hearts: Int = 5,
    var introPassed: Boolean = false,
    var subscribed: Boolean = false,
    var freeGold: Boolean = false,
    var favoriteTrainings: MutableList<String>? = null
) {
    /** First whitespace-separated word of displayName, or "" when there is none. */
    val displayNameFirstWord: String
        get() = displayName?.trim()?.split(Regex("\\s+"))?.firstOrNull() ?: ""
}
