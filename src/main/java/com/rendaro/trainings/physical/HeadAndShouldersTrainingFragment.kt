/*
 * Repeats a three-phase neck exercise. First the person stands straight for 1 s with no text. Then
 * a left prompt with a sound shows for 2.5 s, followed by a right prompt for 2.5 s. resumeTraining
 * runs the loop in a coroutine stored in job, and pauseTraining cancels it. onCreate preloads the
 * two sounds used by the loop.
 */
package com.rendaro.trainings.physical

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.HeadAndShouldersBinding

class HeadAndShouldersTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    lateinit var viewBinding: HeadAndShouldersBinding
    lateinit var job: Job
    /**
     * Keeps counting up and is never reset; only its value modulo 3 selects the phase.
     */
    var step = 0

    override fun getLayoutId() = R.layout.fragment_training_head_and_shoulders

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        viewBinding = binding as HeadAndShouldersBinding
    }

    override fun resumeTraining() {
        super.resumeTraining()

        // launchWhenStarted suspends the body while the lifecycle is below STARTED and resumes it
        // afterwards.
        job = lifecycleScope.launchWhenStarted {
            while (isActive) {
                // Post-increment tests the old value. For example, step 4 selects phase 1 (left)
                // and leaves step at 5.
                when (step++ % 3) {
                    0 -> {
                        // Clears the previous command while the neutral pose is shown.
                        viewBinding.commandText.text = ""
                        viewBinding.trainingImage.setImageResource(R.drawable.ic_person_straight)
                        delay(1000L)
                    }
                    1 -> {
                        playSound(R.raw.sound_left)

                        viewBinding.commandText.text = getString(R.string.command_left)
                        viewBinding.trainingImage.setImageResource(R.drawable.head_and_shoulders_left)
                        delay(2500L)
                    }
                    2 -> {
                        playSound(R.raw.sound_right)

                        viewBinding.commandText.text = getString(R.string.command_right)
                        viewBinding.trainingImage.setImageResource(R.drawable.head_and_shoulders_right)
                        delay(2500L)
                    }
                }
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()

        // Cancels only a job that is still running.
        if (!job.isCompleted) {
            job.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        soundPlayer.load(
            requireContext(),
            listOf(
                R.raw.sound_left,
                R.raw.sound_right
            )
        )
    }
}
