package com.rendaro.app

import android.content.Context
import android.content.Intent
import com.rendaro.R

/** The intents that leave the app for another: sharing the app. */
object AppLinks {

    /** The app's page on Google Play, on the web. */
    fun storeUrl(context: Context) = "https://play.google.com/store/apps/details?id=${context.packageName}"

    /** Shares a line about the app, with its store link, through the app the user picks. */
    fun shareApp(context: Context) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, storeUrl(context)))
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_app_title)))
    }
}
