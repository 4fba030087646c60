/*
 * Drives a reverse skull cleanser breathing exercise from a coroutine loop that starts on each
 * resume and is cancelled on pause. Each phase updates the title and image, plays its sound,
 * starts a fresh one-shot ObjectAnimator on circleView, and then delays for the same duration as
 * that animator, so the text, sound and motion change together. No animator is stored, so
 * cancelling the job stops only the loop and not an animation already in flight. setupTraining
 * must run first because it initializes binding.
 */
package com.rendaro.trainings.breathing

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.databinding.FragmentTrainingSkullCleanserBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.rendaro.trainings.base.BaseTrainingFragment

/**
 * Runs a 9-second cycle: a 6-second inhale raising circleView by translationDistance, then a 3-second exhale
 * lowering it back.
 */
class ReverseSkullCleanserTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    lateinit var binding: FragmentTrainingSkullCleanserBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_training_skull_cleanser
    }

    override fun setupTraining(savedInstanceState: Bundle?, arguments: Bundle?, _binding: ViewDataBinding) {
        binding = _binding as FragmentTrainingSkullCleanserBinding
        // Puts the circle at its resting position, which is the start value of the inhale
        // animator.
        binding.circleView.translationY = 0f
    }

    lateinit var job: Job

    override fun resumeTraining() {
        super.resumeTraining()

        // This is set once per resume, outside the loop, so it stays the same through both the
        // inhale and the exhale phase.
        binding.descriptionView.text = getString(R.string.training_reverse_skull_cleanser_inhale_desc)
        job = lifecycleScope.launch {
            while (isActive) {

                binding.titleView.text = getString(R.string.long_inhale)
                binding.imageView.setImageResource(R.drawable.skull_inhale)

                playSound(R.raw.inhale)
                // The start value is given explicitly as 0. With a translationDistance of 150 the
                // circle moves upward from 0 to -150 px, at 25 px per second over 6 s.
                ObjectAnimator.ofFloat(binding.circleView, View.TRANSLATION_Y, 0f, -translationDistance.toFloat()).apply {
                    duration = 6_000
                    interpolator = LinearInterpolator()
                    start()
                }
                delay(6_000L)

                binding.titleView.text = getString(R.string.exhale)
                binding.imageView.setImageResource(R.drawable.skull_exhale)

                playSound(R.raw.exhale)
                // Starts from -translationDistance, where the inhale animation left the circle.
                ObjectAnimator.ofFloat(binding.circleView, View.TRANSLATION_Y, -translationDistance.toFloat(), 0f).apply {
                    duration = 3_000
                    interpolator = LinearInterpolator()
                    start()
                }
                // The delay matches the 3-second animator, so the next inhale begins just as the
                // circle is back at 0.
                delay(3_000L)

            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the two clips that playSound plays in the loop.
        soundPlayer.load(requireContext(), listOf(R.raw.inhale, R.raw.exhale))
    }

}
