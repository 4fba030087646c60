/*
 * Immutable value type holding three integer IDs, compared by value.
 */
package com.rendaro.subscription

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SubscriptionOfferBenefit(
    val iconResId: Int,
    val titleResId: Int,
    val descriptionResId: Int
)
