/*
 * Passes each animated Int value to one of two targets chosen by type. Type 0 sets a training's
 * cycle duration, and any other type moves both wave offsets of a progress view and redraws it.
 */
package unnamed

import android.animation.ValueAnimator
import com.rendaro.trainings.move.WaveMoveTraining
import kotlin.math.abs

class WaveAnimatorUpdateListener(
    private val target: Any,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                target as WaveMoveTraining
                target.cycleDuration = animator.animatedValue as Int
            }

            else -> {
                target as WaveProgressView
                // The sign is dropped before dividing and the result is truncated, so -250 with a
                // divisor of 4 gives 62.
                target.firstWaveOffset = (abs(animator.animatedValue as Int) / target.speedDivisor).toInt()
                target.secondWaveOffset = (abs(animator.animatedValue as Int) / target.speedDivisor).toInt()

                target.updateWaves()
                target.invalidate()
            }
        }
    }
}
