/*
 * Runs an upper-chest breathing exercise: a full-screen background scrolls up and back in a linear
 * 4-second sweep while a coroutine alternates inhale and exhale cues, each held 4 seconds, so one
 * breath lines up with one up-and-down pass. setupTraining builds and starts the animator,
 * pauseTraining and resumeTraining stop and restart both the animator and the cue loop, and
 * onCreate loads the two sounds the loop plays.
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
import com.rendaro.databinding.FragmentTrainingUpperchestBreathBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.rendaro.trainings.base.BaseTrainingFragment

class UpperchestBreathTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var translateAnimation: ObjectAnimator
    private lateinit var binding: FragmentTrainingUpperchestBreathBinding
    override fun getLayoutId(): Int = R.layout.fragment_training_upperchest_breath
    /**
     * Assigned only in resumeTraining, so pauseTraining relies on resumeTraining having run before
     * it.
     */
    private lateinit var job: Job

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingUpperchestBreathBinding
        // Resetting the offset makes the sweep begin at rest even if the view was translated
        // earlier.
        this.binding.movingBackground.translationY = 0f
        translateAnimation = ObjectAnimator.ofFloat(
            this.binding.movingBackground,
            View.TRANSLATION_Y,
            0f,
            -screenHeight.toFloat()
        ).apply {
            duration = 4000
            interpolator = LinearInterpolator()
            // REVERSE with INFINITE makes each cycle go from 0 to -screenHeight and back, 8
            // seconds in all.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        translateAnimation.start()
    }

    override fun pauseTraining() {
        super.pauseTraining()
        if (translateAnimation.isStarted || translateAnimation.isRunning) {
            translateAnimation.pause()
        }
        job.cancel()
    }


    override fun resumeTraining() {
        super.resumeTraining()
        if (translateAnimation.isPaused) {
            translateAnimation.start()
        }
        // A fresh job is launched on every resume; the loop ends when pauseTraining cancels it or
        // the lifecycle scope ends, with delay as the point where cancellation takes effect.
        job = lifecycleScope.launch {
            while (isActive) {
                binding.chestHighlight.visibility = View.VISIBLE
                binding.instructionText.text = getString(R.string.chest)
                binding.breathImage.setImageResource(R.drawable.breathing_chest)
                playSound(R.raw.inhale)
                delay(4000)

                binding.chestHighlight.visibility = View.INVISIBLE
                binding.instructionText.text = getString(R.string.exhale)
                binding.breathImage.setImageResource(R.drawable.breathing_exhale_deeply1)
                playSound(R.raw.exhale)
                delay(4000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer.load(
            requireContext(),
            listOf(R.raw.inhale, R.raw.exhale)
        )
    }
}
