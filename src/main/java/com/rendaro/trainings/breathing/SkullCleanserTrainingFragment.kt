/*
 * Runs a looping breathing exercise with a 3-second inhale and a 6-second exhale, so each cycle
 * lasts 9 seconds. setupTraining binds the layout and puts circleView at rest. resumeTraining then
 * launches a coroutine on the lifecycle scope that sets the title and image, plays a sound and
 * animates the circle for each phase. pauseTraining cancels that coroutine. onCreate loads both
 * sounds before any cycle can play them.
 */
package com.rendaro.trainings.breathing

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.rendaro.trainings.base.BaseTrainingFragment
import com.rendaro.databinding.FragmentTrainingSkullCleanserBinding

class SkullCleanserTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    lateinit var binding: FragmentTrainingSkullCleanserBinding
    /**
     * Handle of the running cycle, assigned in resumeTraining; pauseTraining reads it, so it must
     * not run first, because reading an unset lateinit throws.
     */
    lateinit var job: Job
    lateinit var translateAnimation: ObjectAnimator

    override fun getLayoutId() = R.layout.fragment_training_skull_cleanser

    override fun setupTraining(savedInstanceState: Bundle?, args: Bundle?, binding: ViewDataBinding) {
        // The cast throws ClassCastException if the base class passes a binding for another
        // layout, so getLayoutId must match this binding type.
        this.binding = binding as FragmentTrainingSkullCleanserBinding
        // Resets the bellows to rest; the animators below move it between 0 and
        // -translationDistance.
        this.binding.circleView.translationY = 0f
    }

    override fun resumeTraining() {
        super.resumeTraining()
        job = lifecycleScope.launch {
            // The loop has no exit of its own; cancelling job ends it when a suspended delay
            // throws CancellationException.
            while (true) {
                if (isActive) {
                    binding.titleView.text = getString(R.string.inhale)
                    binding.imageView.setImageResource(R.drawable.skull_inhale)
                    playSound(R.raw.inhale)
                    // The inhale slides circleView from -translationDistance back to 0 over 3000
                    // ms at constant speed.
                    translateAnimation = ObjectAnimator.ofFloat(
                        binding.circleView,
                        View.TRANSLATION_Y,
                        -translationDistance.toFloat(),
                        0f
                    ).apply {
                        duration = 3000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    // Each delay equals its animator's duration, so the next phase starts just as
                    // the circle reaches its end point.
                    delay(3000)
                    binding.titleView.text = getString(R.string.long_exhale)
                    binding.imageView.setImageResource(R.drawable.skull_exhale)
                    playSound(R.raw.exhale)
                    translateAnimation.duration = 6000
                    // The exhale reverses the path, from 0 to -translationDistance over 6000 ms,
                    // leaving the circle where the next inhale starts.
                    translateAnimation = ObjectAnimator.ofFloat(
                        binding.circleView,
                        View.TRANSLATION_Y,
                        0f,
                        -translationDistance.toFloat()
                    ).apply {
                        duration = 6000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    delay(6000)
                }
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preloads the only two clips the cycle plays, before resumeTraining can call playSound.
        soundPlayer.load(requireContext(), listOf(R.raw.inhale, R.raw.exhale))
    }
}
