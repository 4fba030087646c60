package com.rendaro.rate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.review.ReviewManagerFactory

/** Rating the app: Google Play's in-app review, or the app's store page where Play has none to show. */
object InAppReview {

    /**
     * Asks Google Play for its review card and shows it over activity. Where Play cannot (no Play
     * Store, no quota left), the app's store page opens instead. onDone runs once either is done.
     */
    fun launch(activity: Activity, onDone: () -> Unit = {}) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // Play tells nothing of what the user did with the card: it just ends.
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onDone() }
            } else {
                openStorePage(activity)
                onDone()
            }
        }
    }

    /** The app's page in the Play Store app, or on the web without one. */
    fun openStorePage(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
