package com.rendaro.util

import android.os.SystemClock
import android.view.View

/**
 * Handles a click only when intervalMs have passed since the last one handled, so a double tap
 * acts once.
 */
abstract class ThrottledClickListener(private val intervalMs: Long) : View.OnClickListener {
    private var lastClickTime: Long? = null

    abstract fun onThrottledClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= intervalMs) {
            lastClickTime = now
            onThrottledClick(view)
        }
    }
}
