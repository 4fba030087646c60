/*
 * Runs a rhythmic breathing exercise as a repeating ten-second cycle: a three-step inhale, a
 * two-second hold, a three-step exhale and another two-second hold. Each step updates the
 * instruction text and image, and the inhale and exhale phases also play a sound and slide the
 * moving view. The base class calls setupTraining to capture the binding, and resumeTraining and
 * pauseTraining to start and cancel the cycle. pauseTraining cancels the job stored by
 * resumeTraining, so resumeTraining must run first or reading the lateinit job throws.
 */
package com.rendaro.trainings.breathing

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import unnamed.FragmentTrainingRhythmicBreathingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RhythmicBreathingTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var binding: FragmentTrainingRhythmicBreathingBinding
    private lateinit var job: Job

    override fun getLayoutId() = R.layout.fragment_training_rhythmic_breathing

    override fun setupTraining(savedInstanceState: Bundle?, arguments: Bundle?, binding: ViewDataBinding) {
        // The base class passes a general binding, so it is cast to this layout's binding for
        // typed access to its views.
        this.binding = binding as FragmentTrainingRhythmicBreathingBinding
        // Starts the moving view at rest, so the first inhale animation runs from the same start
        // point as every later one.
        this.binding.movingView.translationY = 0f
    }

    override fun resumeTraining() {
        super.resumeTraining()
        // Each resume begins a fresh cycle at the abdomen step. The loop ends on cancellation
        // because both the isActive check and each delay respond to it.
        job = lifecycleScope.launch {
            while (isActive) {
                binding.indicator.visibility = View.VISIBLE
                binding.instructionText.text = getString(R.string.abdomen)
                binding.image.setImageResource(R.drawable.breathing_abdomen)
                playSound(R.raw.inhale)
                // Slides the view up over 3000 ms, matching the three 1000 ms delays for the
                // abdomen, mid-chest and chest steps.
                ObjectAnimator.ofFloat(binding.movingView, View.TRANSLATION_Y, 0f, -translationDistance.toFloat())
                    .apply {
                        duration = 3_000
                        interpolator = LinearInterpolator()
                    }.start()
                delay(1_000)
                binding.instructionText.text = getString(R.string.midchest)
                binding.image.setImageResource(R.drawable.breathing_midchest)
                delay(1_000)
                binding.instructionText.text = getString(R.string.chest)
                binding.image.setImageResource(R.drawable.breathing_chest)
                delay(1_000)
                // The indicator is hidden only during the two holds and shown again at the start
                // of the next inhale.
                binding.indicator.visibility = View.INVISIBLE
                binding.instructionText.text = getString(R.string.hold_breath)
                binding.image.setImageResource(R.drawable.hold_breath_inhale)
                delay(2_000)
                binding.instructionText.text = getString(R.string.exhale_deeply)
                binding.image.setImageResource(R.drawable.breathing_exhale_deeply1)
                playSound(R.raw.exhale)
                // Reverses the inhale path over the same 3000 ms, so the view is back at 0 when
                // the exhale ends.
                ObjectAnimator.ofFloat(binding.movingView, View.TRANSLATION_Y, -translationDistance.toFloat(), 0f)
                    .apply {
                        duration = 3_000
                        interpolator = LinearInterpolator()
                    }.start()
                delay(1_000)
                binding.image.setImageResource(R.drawable.breathing_exhale_deeply2)
                delay(1_000)
                binding.image.setImageResource(R.drawable.breathing_exhale_deeply3)
                delay(1_000)
                binding.instructionText.text = getString(R.string.hold_breath)
                binding.image.setImageResource(R.drawable.hold_breath_exhale)
                delay(2_000)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads both sounds when the fragment is created, before any resume, so they are ready
        // when the cycle plays them.
        soundPlayer.load(requireContext(), listOf(R.raw.inhale, R.raw.exhale))
    }
}
