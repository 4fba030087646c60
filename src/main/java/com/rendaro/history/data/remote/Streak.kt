package com.rendaro.history.data.remote

import androidx.annotation.Keep
import unnamed.ft1

/**
 * Defaults on every property give Firestore object mapping its no-argument constructor.
 */
@Keep
data class Streak(
    var user : String = "",
    var date : ft1 = ft1.j(),
    var streakDays : Int = 0
)
