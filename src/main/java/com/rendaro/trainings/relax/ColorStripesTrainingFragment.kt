/*
 * Moves a coloured stripe down the screen again and again, with a random colour on each pass and
 * shorter passes until a floor is reached. Two ObjectAnimators share the stripe and the
 * animationDuration field. The downward one restarts itself from its end callback until
 * onTimerTick sets reversed at the halfway second; its next end then hands over to the upward
 * animator, which loops on its own. Pause and resume act on whichever animator is in progress, and
 * onDestroyView cancels both.
 */
package com.rendaro.trainings.relax

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import java.util.Random
import kotlin.math.roundToInt
import unnamed.FragmentTrainingColorStripesBinding

class ColorStripesTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    /**
     * Set once at halfway and never cleared; from then on every pass runs upward.
     */
    private var reversed = false
    /**
     * Duration in ms of the next pass, shared by both animators.
     */
    private var animationDuration = 4000L

    private val random = Random()

    override fun getLayoutId() = R.layout.fragment_training_color_stripes

    private lateinit var binding: FragmentTrainingColorStripesBinding
    private lateinit var stripeColors: Array<Int>
    private lateinit var translateAnimation: ObjectAnimator
    private lateinit var reverseTranslateAnimation: ObjectAnimator

    override fun onTimerTick(second: Int) {
        // Halfway in whole seconds: 61000 ms rounds to 61 and halves to 30, so the switch comes on
        // the tick reporting second 30. Resetting the duration makes the upward passes start slow
        // again.
        if ((trainingDuration / 1000.0).roundToInt() / 2 == second) {
            reversed = true
            animationDuration = 4000
        }
    }

    override fun setupTraining(
        savedInstanceState: Bundle?,
        extras: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingColorStripesBinding

        stripeColors = arrayOf(
            R.color.french_sky_blue,
            R.color.success,
            R.color.error,
            R.color.kournikova,
            R.color.primary_light
        )

        // 5 is the size of stripeColors, so the first pass also gets a random colour.
        setStripeColor(random.nextInt(5))

        // The end lambdas refer to reverseTranslateAnimation, which is assigned below; they only
        // run when a pass ends, after both animators exist.
        translateAnimation =
            createTranslateAnimator(from = 0F, to = screenHeight.toFloat()) {
                setStripeColor(random.nextInt(stripeColors.size))

                if (reversed)
                    // The upward animator's first pass keeps the duration it was created with; the
                    // downward animator is never started again after this.
                    reverseTranslateAnimation.start()
                else {
                    // Each pass is 300 ms shorter while the duration is above 800. From 1000 the
                    // next value is 700, the pass after is set to 800, and 800 then holds.
                    if (animationDuration > 800)
                        animationDuration -= 300
                    else animationDuration = 800
                    translateAnimation.duration = animationDuration
                    translateAnimation.start()
                }
            }

        reverseTranslateAnimation =
            createTranslateAnimator(from = screenHeight.toFloat(), to = 0F) {
                setStripeColor(random.nextInt(stripeColors.size))

                // Same shortening as the downward loop; the upward animator keeps restarting
                // itself until it is cancelled.
                if (animationDuration > 800)
                    animationDuration -= 300
                else animationDuration = 800
                reverseTranslateAnimation.duration = animationDuration
                reverseTranslateAnimation.start()
            }

        translateAnimation.start()
    }

    override fun resumeTraining() {
        super.resumeTraining()

        with(translateAnimation) {
            // Only a paused animator is resumed, so one that was never started stays idle.
            if (isPaused) resume()
        }
        with(reverseTranslateAnimation) {
            if (isPaused) resume()
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()

        with(translateAnimation) {
            // Only an animator that is started or running is paused; the idle one is left alone.
            if (isStarted || isRunning) pause()
        }
        with(reverseTranslateAnimation) {
            if (isStarted || isRunning) pause()
        }
    }

    private fun setStripeColor(index: Int) {
        // index must fall within stripeColors.
        binding.stripe.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                stripeColors[index]
            )
        )
    }

    private fun createTranslateAnimator(
        from: Float,
        to: Float,
        onEnd: () -> Unit
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            binding.stripe,
            View.TRANSLATION_Y,
            from,
            to
        ).apply {
            // The duration is read at creation, so later changes reach an animator only where its
            // end lambda sets it.
            duration = animationDuration
            addListener(EndActionListener(onEnd))
            // On cancel this strips the EndActionListener too, leaving a cancelled animator with
            // no end action.
            addListener(CancelClearingListener())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        with(translateAnimation) {
            // Both are cancelled because either one may hold the pass in progress.
            cancel()
        }
        with(reverseTranslateAnimation) {
            cancel()
        }
    }
}
