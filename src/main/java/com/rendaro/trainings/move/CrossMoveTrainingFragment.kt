/*
 * Cycles an eye-movement prompt through left, up, right and down, changing the image, the command
 * text and the sound every 1.5 seconds. setupTraining stores the typed binding. resumeTraining
 * starts an endless coroutine on lifecycleScope and keeps it in job, and pauseTraining cancels it.
 * Because step survives a pause, resuming continues with the next direction. onCreate preloads the
 * four sounds so that playSound can play them from the loop.
 */
package com.rendaro.trainings.move

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.rendaro.trainings.base.BaseTrainingFragment
import unnamed.CrossMoveBinding

class CrossMoveTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    lateinit var viewBinding: CrossMoveBinding
    /**
     * Lateinit, so pauseTraining relies on resumeTraining having assigned it first.
     */
    lateinit var job: Job
    /**
     * Index of the next direction to show, from 0 to 3.
     */
    var step = 0

    override fun getLayoutId() = R.layout.fragment_training_cross_move

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        viewBinding = binding as CrossMoveBinding
    }

    override fun resumeTraining() {
        super.resumeTraining()

        job = lifecycleScope.launch {
            while (true) {
                // Wraps around after the down prompt: step 3 runs, step becomes 4, and the next
                // pass resets it to 0 before the when.
                if (step == 4) {
                    step = 0
                }

                when (step) {
                    0 -> {
                        viewBinding.trainingImage.setImageResource(R.drawable.eyes_left)
                        viewBinding.commandText.text = getString(R.string.command_left)

                        playSound(R.raw.sound_left)
                    }
                    1 -> {
                        viewBinding.trainingImage.setImageResource(R.drawable.eyes_top)
                        viewBinding.commandText.text = getString(R.string.command_up)

                        playSound(R.raw.command_up)
                    }
                    2 -> {
                        viewBinding.trainingImage.setImageResource(R.drawable.eyes_right)
                        viewBinding.commandText.text = getString(R.string.command_right)

                        playSound(R.raw.sound_right)
                    }
                    3 -> {
                        viewBinding.trainingImage.setImageResource(R.drawable.eyes_bottom)
                        viewBinding.commandText.text = getString(R.string.command_down)

                        playSound(R.raw.command_down)
                    }
                }
                step += 1

                // The loop never checks for cancellation itself, so job.cancel() takes effect at
                // this suspending delay.
                delay(1500L)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()

        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are the same four raw ids that the loop passes to playSound.
        soundPlayer.load(
            requireContext(),
            listOf(
                R.raw.sound_left,
                R.raw.command_up,
                R.raw.sound_right,
                R.raw.command_down
            )
        )
    }
}
