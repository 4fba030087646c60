/*
 * Maps a Firestore streak document; defaults allow no-argument construction for toObjects.
 */
package com.rendaro.history.data.remote

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class Streak(
    var user : String = "",
    var date : Timestamp = Timestamp.now(),
    var streakDays : Int = 0
)
