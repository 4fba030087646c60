package unnamed

import android.animation.ValueAnimator
import com.rendaro.trainings.move.InfinityMoveTrainingFragment

/**
 * Writes the animated value into the infinity screen's period, the time of one loop of its figure
 * eight. Both of its animators (type 0 and 1) set the period this way.
 */
class InfinityUpdateListener(
    private val target: InfinityMoveTrainingFragment,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        target.period = (animator.animatedValue as Int).toDouble()
    }
}
