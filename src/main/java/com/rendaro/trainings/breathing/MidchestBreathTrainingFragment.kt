/*
 * Drives a mid-chest breathing exercise. An 8-second coroutine loop alternates a 4-second inhale
 * cue with a 4-second exhale cue, and each cue swaps the title, the image and the counter
 * visibility and plays a sound. A separately started animator moves breathView up and down on the
 * same 4-second half period. setupTraining must run before resumeTraining or pauseTraining,
 * because it initializes binding and translateAnimation. pauseTraining cancels the loop job and
 * pauses the animator, and resumeTraining starts both again.
 */
package com.rendaro.trainings.breathing

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.databinding.FragmentTrainingMidchestBreathBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.rendaro.trainings.base.BaseTrainingFragment

class MidchestBreathTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {


    lateinit var binding: FragmentTrainingMidchestBreathBinding
    lateinit var job: Job
    lateinit var translateAnimation: ObjectAnimator

    override fun getLayoutId(): Int {
        return R.layout.fragment_training_midchest_breath
    }

    override fun setupTraining(savedInstanceState: Bundle?, arguments: Bundle?, _binding: ViewDataBinding) {
        binding = _binding as FragmentTrainingMidchestBreathBinding

        binding.breathView.translationY = 0f
        // Negative translationY moves the view upward. With a translationDistance of 200 the view
        // travels from 0 to -200 px in 4 s, and REVERSE brings it back in the next 4 s, repeating
        // indefinitely.
        translateAnimation = ObjectAnimator.ofFloat(binding.breathView, View.TRANSLATION_Y, 0f, -translationDistance.toFloat())
        translateAnimation.apply {
            duration = 4000
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun resumeTraining() {
        super.resumeTraining()

        if (translateAnimation.isPaused)
            translateAnimation.start()

        // A new job is launched on every resume. Cancelling it interrupts the current delay, so
        // the loop stops in the middle of a phase.
        job = lifecycleScope.launch {
            while (isActive) {

                binding.counterView.visibility = View.VISIBLE
                binding.titleView.text = getString(R.string.midchest)
                binding.imageView.setImageResource(R.drawable.breathing_midchest)

                playSound(R.raw.inhale)
                delay(4_000L)

                binding.counterView.visibility = View.INVISIBLE
                binding.titleView.text = getString(R.string.exhale)
                binding.imageView.setImageResource(R.drawable.breathing_exhale_deeply2)
                playSound(R.raw.exhale)
                delay(4_000L)

            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        if (translateAnimation.isStarted || translateAnimation.isRunning)
            translateAnimation.pause()
        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the inhale and exhale sounds that playSound uses in the loop.
        soundPlayer.load(requireContext(), listOf(R.raw.inhale, R.raw.exhale))
    }

}
