/*
 * Guides eye movements with the eyes closed. A prompt to close the eyes plays at setup, then a
 * coroutine started on resume cycles through left, right, up and down every 1.5 seconds, updating
 * the command text, the eye image and a voice clip. When the base timer reports three seconds
 * left, onTimerTick ends the exercise once: it cancels that coroutine, shows open eyes, vibrates
 * and asks the user to open their eyes. Pausing cancels the coroutine while keeping direction.
 */
package com.rendaro.trainings.move

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.FragmentTrainingClosedEyeMoveBinding
import unnamed.VibrationUtils

class ClosedEyeMoveTraining : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var binding: FragmentTrainingClosedEyeMoveBinding
    /**
     * Null until the first resume, so a pause or final tick before then finds nothing to cancel.
     */
    private var job: Job? = null

    private var direction = 1 // 1: left, 2: right, 3: up, 4: down
    /**
     * Set on the final tick so that later resumes do not restart the direction loop and the end
     * sequence runs only once.
     */
    private var stopped = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_training_closed_eye_move
    }

    override fun onTimerTick(sec: Int) {
        if (sec == 3) {
            if (stopped) return
            stopped = true
            job?.let {
                if (it.isActive) it.cancel()
            }
            binding.commandText.text = getString(R.string.command_open_your_eyes)
            binding.eyeImage.setImageResource(R.drawable.eyes_open)
            VibrationUtils.vibrate(vibrator)
            soundPlayer.play(R.raw.open_your_eyes)
        }
    }

    override fun setupTraining(
        savedInstanceState: Bundle?,
        args: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingClosedEyeMoveBinding
        // The close prompt plays here; directions start only after the 1.5 s delay in
        // resumeTraining.
        soundPlayer.play(R.raw.close_your_eyes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All six clips this screen plays are passed to load in one list.
        soundPlayer.load(
            requireContext(),
            listOf(
                R.raw.close_your_eyes,
                R.raw.sound_left,
                R.raw.sound_right,
                R.raw.command_up,
                R.raw.command_down,
                R.raw.open_your_eyes
            )
        )
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job?.let {
            if (it.isActive) it.cancel()
        }
    }

    override fun resumeTraining() {
        super.resumeTraining()
        if (stopped) return
        job = lifecycleScope.launch {
            delay(1500)
            while (true) {
                if (isActive) {
                    val active = isActive

                    when (direction) {
                        1 -> {
                            binding.commandText.text = getString(R.string.command_left)
                            binding.eyeImage.setImageResource(R.drawable.eyes_left)
                            if (active) soundPlayer.play(R.raw.sound_left)
                        }

                        2 -> {
                            binding.commandText.text = getString(R.string.command_right)
                            binding.eyeImage.setImageResource(R.drawable.eyes_right)
                            if (active) soundPlayer.play(R.raw.sound_right)
                        }

                        3 -> {
                            binding.commandText.text = getString(R.string.command_up)
                            binding.eyeImage.setImageResource(R.drawable.eyes_top)
                            if (active) soundPlayer.play(R.raw.command_up)
                        }

                        4 -> {
                            binding.commandText.text = getString(R.string.command_down)
                            binding.eyeImage.setImageResource(R.drawable.eyes_bottom)
                            if (active) soundPlayer.play(R.raw.command_down)
                        }
                    }
                    // Advances through 1, 2, 3, 4 and wraps back to 1, so after down comes left
                    // again. The value survives cancellation, so a resumed loop continues with the
                    // next direction.
                    direction = if (direction == 4) 1 else direction + 1
                }
                delay(1500)
            }
        }
    }
}
