/*
 * Runs a single-nostril breathing exercise that alternates a five-second inhale through one
 * nostril with a five-second exhale through the other. A coroutine loop updates the text, image
 * and sound for each phase. An animator that repeats forever moves a view up and back over the
 * same ten-second period. setupTraining builds and starts the animator, resumeTraining restarts it
 * if paused and launches the loop, and pauseTraining pauses the animator and cancels the loop.
 */
package com.rendaro.trainings.breathing

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import unnamed.FragmentTrainingSingleNostrilBreathBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Random

class SingleNostrilBreathTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var binding: FragmentTrainingSingleNostrilBreathBinding
    private lateinit var job: Job
    /**
     * Chosen once per fragment instance. When true, the inhale is on the left and the exhale on
     * the right. When false, the sides are swapped.
     */
    private val rightNostrilFirst = Random().nextBoolean()
    private lateinit var translateAnimation: ObjectAnimator

    override fun getLayoutId() = R.layout.fragment_training_single_nostril_breath

    override fun setupTraining(savedInstanceState: Bundle?, arguments: Bundle?, binding: ViewDataBinding) {
        this.binding = binding as FragmentTrainingSingleNostrilBreathBinding
        this.binding.movingView.translationY = 0f
        // Moves up over 5000 ms and, with REVERSE, back down over the next 5000 ms, so each leg
        // matches one 5000 ms phase of the loop.
        translateAnimation = ObjectAnimator.ofFloat(this.binding.movingView, View.TRANSLATION_Y, 0f, -translationDistance.toFloat()).apply {
            duration = 5_000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun resumeTraining() {
        super.resumeTraining()
        // Restarts the animator with start() only if pauseTraining paused it. An animator that is
        // already running is left alone.
        if (translateAnimation.isPaused) translateAnimation.start()

        // The loop always begins with the inhale phase and switches phases every 5000 ms until the
        // job is cancelled.
        job = lifecycleScope.launch {
            while (isActive) {
                binding.phaseText.text = getString(R.string.inhale)
                if (rightNostrilFirst) {
                    binding.nostrilText.text = getString(R.string.left_nostril)
                    binding.image.setImageResource(R.drawable.nostril_left_inhale)
                } else {
                    binding.nostrilText.text = getString(R.string.right_nostril)
                    binding.image.setImageResource(R.drawable.nostril_right_inhale)
                }
                playSound(R.raw.inhale)
                delay(5_000)
                binding.phaseText.text = getString(R.string.exhale)
                if (rightNostrilFirst) {
                    binding.nostrilText.text = getString(R.string.right_nostril)
                    binding.image.setImageResource(R.drawable.nostril_right_exhale)
                } else {
                    binding.nostrilText.text = getString(R.string.left_nostril)
                    binding.image.setImageResource(R.drawable.nostril_left_exhale)
                }
                playSound(R.raw.exhale)
                delay(5_000)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        // Checking isStarted or isRunning ensures pause() is called only on an animator that has
        // been started.
        if (translateAnimation.isStarted || translateAnimation.isRunning) translateAnimation.pause()
        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer.load(requireContext(), listOf(R.raw.inhale, R.raw.exhale))
    }
}
