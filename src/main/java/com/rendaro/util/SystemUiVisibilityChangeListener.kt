package com.rendaro.util

import android.view.View

/**
 * Before Android R: reports whether the system bars are showing, from the system UI visibility flags.
 */
@Suppress("DEPRECATION")
class SystemUiVisibilityChangeListener(
    private val listener: (Boolean) -> Unit
) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        listener(visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0)
    }
}
