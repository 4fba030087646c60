package com.rendaro.app.share

import android.graphics.drawable.Drawable

/**
 * One row of the share sheet: an app that takes shared text (its label, icon and package), or the
 * "more" row, whose package name is "more".
 */
class ShareItem(
    @JvmField val title: String,
    @JvmField val icon: Drawable,
    @JvmField val packageName: String
)
