/*
 * Each frame clears to black and fills a centred circle with a white-to-transparent radial
 * gradient sized by a sine of drawTime.
 */
package com.rendaro.trainings.relax

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import com.rendaro.trainings.base.CanvasAnimationTrainingFragment
import kotlin.math.PI
import kotlin.math.sin

/** Light flare: a light in the middle of a dark screen swells and fades every two seconds. */
class LightFlareTrainingFragment : CanvasAnimationTrainingFragment() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawFrame(canvas: Canvas, drawTime: Int) {
        canvas.drawColor(Color.BLACK)
        val cx = canvas.width / 2f
        val cy = canvas.height / 2f
        // Radius spans 0.2 to 1 times half the shorter side: drawTime 500 gives sine 1, the full
        // size; 1500 gives −1, a fifth.
        val radius = minOf(cx, cy) * (0.6f + 0.4f * sin(PI * drawTime / 1000).toFloat())
        paint.shader = RadialGradient(cx, cy, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
