package com.rendaro.util

import android.view.Choreographer

class SyncedRenderer(private val onFrame: (frameTimeNanos: Long) -> Unit) {

    /**
     * getInstance is per thread and throws on a thread without a Looper, so construct this on such
     * a thread.
     */
    var choreographer: Choreographer = Choreographer.getInstance()
    var frameCallback: Choreographer.FrameCallback? = null

    fun start() {
        // A callback still posted from an earlier start is taken off, so frames run once each.
        frameCallback?.let { choreographer.removeFrameCallback(it) }
        // Re-posts itself after every frame while a callback is set
        frameCallback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // onFrame runs before the next post, so an exception thrown here ends the loop.
                onFrame(frameTimeNanos)
                frameCallback?.let {
                    choreographer.postFrameCallback(it)
                }
            }
        }
        choreographer.postFrameCallback(frameCallback!!)
    }
}
