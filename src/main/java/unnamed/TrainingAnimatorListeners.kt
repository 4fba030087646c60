package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * The focus and Gabor screens' rotate-and-zoom animations loop: each time a pass ends the animator
 * (or, given none, the animation that ended) starts again.
 */
open class AnimatorLoopListener(private val animator: Animator? = null) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        (animator ?: animation).start()
    }
}

/**
 * Once cancelled (the screen's view is going), the animator loses every listener, so its loop
 * listener does not start it again.
 */
open class AnimatorCancelListener(private val animator: Animator? = null) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        (animator ?: animation).removeAllListeners()
    }
}

class CircleFocusAnimatorListener(animator: Animator) : AnimatorLoopListener(animator)

class YinYangAnimatorListener(animator: Animator) : AnimatorCancelListener(animator)

class YinYangLoopListener(animator: Animator) : AnimatorLoopListener(animator)

class GaborAnimationStartListener(animator: Animator) : AnimatorCancelListener(animator)

class GaborAnimationEndListener(animator: Animator) : AnimatorLoopListener(animator)

class FocusShiftAnimatorListener : AnimatorCancelListener()

class FocusShiftLoopListener : AnimatorLoopListener()
