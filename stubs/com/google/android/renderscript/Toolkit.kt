// Stand-in for Google's RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript,
// native code, not on Maven Central): its blur, done plainly in Kotlin as a box blur run across
// and then down, each pixel the mean of the 2 * radius + 1 pixels around it, clamped at the edges.
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {
    @JvmStatic
    @JvmOverloads
    fun blur(inputBitmap: Bitmap, radius: Int = 5): Bitmap {
        require(radius in 1..25) { "radius must be between 1 and 25, was $radius" }
        val w = inputBitmap.width
        val h = inputBitmap.height
        val pixels = IntArray(w * h)
        inputBitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val across = pass(pixels, w, h, radius, 1, w)
        val down = pass(across, h, w, radius, w, 1)
        return Bitmap.createBitmap(down, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Blurs along lines of length n (step apart), count lines (stride apart). */
    private fun pass(src: IntArray, n: Int, count: Int, radius: Int, step: Int, stride: Int): IntArray {
        val out = IntArray(src.size)
        for (line in 0 until count) {
            for (i in 0 until n) {
                val sum = IntArray(4)
                for (k in i - radius..i + radius) {
                    val p = src[line * stride + k.coerceIn(0, n - 1) * step]
                    for (c in 0..3) sum[c] += (p ushr (c * 8)) and 0xFF
                }
                out[line * stride + i * step] = (0..3).sumOf { c -> (sum[c] / (2 * radius + 1)) shl (c * 8) }
            }
        }
        return out
    }
}
