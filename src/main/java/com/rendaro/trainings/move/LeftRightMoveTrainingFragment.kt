/*
 * Builds a zigzag path for the ball: ten horizontal segments to the right, then ten back to the
 * left, each alternating between the top and bottom of the screen. Each segment is one animator
 * from createAnimator, and all of them play one after another in a single AnimatorSet.
 */
package com.rendaro.trainings.move

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import unnamed.AnimatorTrainingFragment

class LeftRightMoveTrainingFragment : AnimatorTrainingFragment() {
    override fun buildAnimatorSet(): AnimatorSet {
        // One tenth of the travel between the 10 px margins. For example, screenWidth 320 and
        // ballSize 100 give a step of 20, so there are 10 segments out and 10 back.
        val step = (screenWidth - ballSize - 20) * 0.1f
        val animators = arrayListOf<ObjectAnimator>()
        var i = 0
        var left = 10f

        while (left + step <= (screenWidth - ballSize - 10)) {
            val right = left + step

            animators += createAnimator(
                left,
                right,
                fromY = if (i % 2 == 0) -10f else -(screenHeight - step),
                toY = if (i % 2 == 0) -(screenHeight - step) else -10f
            )

            left += step
            i++
        }

        // This is the return pass, which mirrors the first until the left 10 px margin is reached.
        while (left - step >= 10f) {
            val right = left - step

            animators += createAnimator(
                left,
                right,
                fromY = if (i % 2 == 0) -10f else -(screenHeight - step),
                toY = if (i % 2 == 0) -(screenHeight - step) else -10f
            )

            left -= step
            i++
        }

        return AnimatorSet().apply {
            interpolator = LinearInterpolator()
            // On an AnimatorSet, the duration is applied to each child, so the example's 20
            // segments take 50 seconds in all.
            duration = 2500L
            playSequentially(*animators.toTypedArray())
        }
    }
}
