/*
 * Animator listener that, when its animator is cancelled, removes every listener from that
 * animator, itself included; other callbacks do nothing.
 */
package com.rendaro.trainings.relax

import android.animation.Animator

class CancelClearingListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        animator.removeAllListeners()
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
