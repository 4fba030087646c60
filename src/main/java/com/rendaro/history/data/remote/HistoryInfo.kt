/*
 * Maps a Firestore history document; default values supply the no-argument constructor that
 * toObjects deserialization needs.
 */
package com.rendaro.history.data.remote

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class HistoryInfo(
    var user: String = "",
    var date: Timestamp = Timestamp.now(),
    var workoutPlan: String? = null,
    var hearts: Int = 0,
    var healthPoints: Int = 0
)
