package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * The kaleidoscope: its picture fills the view, and two waves in the given colours roll over it
 * while [animator] runs. The animator starts once the view is on screen; its screen pauses and
 * resumes it.
 */
class WaveProgressView(context: Context, private val bitmap: Bitmap, colors: Pair<Int, Int>) : View(context) {
    var firstWaveOffset = 0
    var secondWaveOffset = 0
    /** The animated value is divided by this, so a larger divisor rolls the waves slower. */
    var speedDivisor = 2f
    private val firstWave = Path()
    private val secondWave = Path()
    private val firstPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.first }
    private val secondPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.second }

    @JvmField
    val animator: ValueAnimator = ValueAnimator.ofInt(-720, 720).apply {
        duration = 8000
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(WaveAnimatorUpdateListener(this@WaveProgressView, 1))
    }

    /** Rebuilds both waves across the lower half: the second runs half a wave behind the first. */
    fun updateWaves() {
        buildWave(firstWave, firstWaveOffset, 0.0)
        buildWave(secondWave, secondWaveOffset, PI)
    }

    private fun buildWave(path: Path, offset: Int, phase: Double) {
        path.reset()
        val amplitude = height / 20f
        path.moveTo(0f, height.toFloat())
        for (x in 0..width step 8) {
            val angle = 2 * PI * (x + offset) / width.coerceAtLeast(1) + phase
            path.lineTo(x.toFloat(), height / 2f + amplitude * sin(angle).toFloat())
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)
        canvas.drawPath(firstWave, firstPaint)
        canvas.drawPath(secondWave, secondPaint)
    }
}
