package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.rendaro.trainings.relax.CancelClearingListener
import com.rendaro.trainings.relax.EndActionListener

// The focus and Gabor screens' rotate-and-zoom animations loop: each time a pass ends the animator
// starts again (the relax screens' EndActionListener); once cancelled, as the screen's view goes,
// it loses every listener (their CancelClearingListener), so the loop does not start it again.

class CircleFocusAnimatorListener(animator: Animator) : Animator.AnimatorListener by EndActionListener({ animator.start() })

class YinYangAnimatorListener(animator: Animator) : Animator.AnimatorListener by CancelClearingListener()

class YinYangLoopListener(animator: Animator) : Animator.AnimatorListener by EndActionListener({ animator.start() })

class GaborAnimationStartListener(animator: Animator) : Animator.AnimatorListener by CancelClearingListener()

class GaborAnimationEndListener(animator: Animator) : Animator.AnimatorListener by EndActionListener({ animator.start() })

class FocusShiftAnimatorListener : Animator.AnimatorListener by CancelClearingListener()

/** Starts the animation that ended again. */
class FocusShiftLoopListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = animation.start()
}
