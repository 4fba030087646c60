package com.rendaro.util

import android.app.Activity
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The real screen size, measured once, and the system bars of the training screens.
 */
object SystemUiUtils {
    /** The real screen size in pixels, system bars included; 0 until measured. */
    @JvmStatic
    var width = 0

    @JvmStatic
    var height = 0

    @JvmStatic
    fun getRealScreenSize(windowManager: WindowManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            width = bounds.width()
            height = bounds.height()
        } else {
            val size = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(size)
            width = size.x
            height = size.y
        }
    }

    /** Tells the listener whether the system bars are showing, then applies the insets as usual. */
    @JvmStatic
    fun setWindowListener(listener: (Boolean) -> Unit, view: View, insets: WindowInsets): WindowInsets {
        val compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
        listener(compat.isVisible(WindowInsetsCompat.Type.systemBars()))
        return view.onApplyWindowInsets(insets)
    }

    @JvmStatic
    fun hide(activity: Activity) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }
}
