/*
 * Runs a palming exercise with sound and image cues that alternate between rubbing hands and
 * covering eyelids, ending with an open-eyes cue near the end of the timer. onCreate preloads the
 * four sounds, and setupTraining plays the close-eyes sound. resumeTraining starts a coroutine
 * loop, and pauseTraining cancels it. onTimerTick records the seconds left, which mutes the loop's
 * sounds in the last four seconds. At three seconds it sets eyesOpened, which ends the loop.
 */
package com.rendaro.trainings.relax

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.databinding.FragmentTrainingPalmingBinding
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PalmingTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.fragment_training_palming
    /**
     * Kept across pause and resume, so the alternation continues where it left off; even values
     * mean the rub-hands step.
     */
    private var cycleCount = 0
    private lateinit var binding: FragmentTrainingPalmingBinding
    /**
     * Holds the last timer value; its start value is above 4, so loop sounds play before the first
     * tick arrives.
     */
    private var secondsLeft = 57000
    private var eyesOpened = false
    private lateinit var job: Job

    override fun onTimerTick(seconds: Int) {
        secondsLeft = seconds
        if (seconds == 3) {
            // eyesOpened keeps the open-eyes cue from repeating if the tick for 3 arrives more
            // than once.
            if (eyesOpened) return

            binding.tvCommand.text = getString(R.string.command_open_your_eyes)
            binding.imgEyes.setImageResource(R.drawable.eyes_open)
            playSound(R.raw.open_your_eyes)
            eyesOpened = true
        }
    }

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingPalmingBinding
        playSound(R.raw.close_your_eyes)
    }


    override fun resumeTraining() {
        super.resumeTraining()

        // Waits 3 seconds, then shows one step every 6 seconds; steps at 3, 9 and 15 seconds after
        // resume, with cycleCount 0, 1 and 2, give rub, cover, rub.
        job = lifecycleScope.launch {
            delay(3000)
            while (!eyesOpened) {
                if (isActive) {
                    if (cycleCount % 2 == 0) {
                        binding.tvCommand.text = getString(R.string.command_rub_your_hands)
                        binding.imgEyes.setImageResource(R.drawable.rub_your_hands)
                        if (isActive && secondsLeft > 4) playSound(R.raw.rub_your_hands)
                    } else {
                        binding.tvCommand.text = getString(R.string.command_now_cover_your_eyelids)
                        binding.imgEyes.setImageResource(R.drawable.close_eyes)
                        if (isActive && secondsLeft > 4) playSound(R.raw.now_cover_your_eyelids)
                    }
                    cycleCount++
                    delay(6000)
                }
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        // job is lateinit, so this relies on resumeTraining having run before any pause.
        if (!job.isCompleted) job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer.load(
            requireContext(),
            listOf(
                R.raw.close_your_eyes,
                R.raw.rub_your_hands,
                R.raw.now_cover_your_eyelids,
                R.raw.open_your_eyes
            )
        )
    }
}
