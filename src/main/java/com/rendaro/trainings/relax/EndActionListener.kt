/*
 * Animator listener that runs the given onEnd action whenever its animator reports an end; start,
 * repeat and cancel callbacks do nothing.
 */
package com.rendaro.trainings.relax

import android.animation.Animator

class EndActionListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

}
