/*
 * Runs a closed-eyes/open-eyes exercise. Each resume starts a coroutine that, every 5 seconds,
 * alternates between a closed-eyes picture with its spoken command and the tilted Gabor with an
 * open-eyes cue. Timer ticks record the remaining time, and at 3 seconds the loop is stopped for
 * good so the session ends with open eyes. blinkCount, finished and the stored rotation outlast
 * pause and resume, so a resumed loop keeps the same alternation.
 */
package com.rendaro.trainings.gabor

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import java.util.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.GaborBlinkingTrainingBinding

class GaborBlinkingTrainingFragment: BaseTrainingFragment<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.fragment_training_gabor_blinking

    private lateinit var binding: GaborBlinkingTrainingBinding

    override fun setupTraining(
        savedInstanceState: Bundle?,
        extra: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as GaborBlinkingTrainingBinding

        // Drawn once here so the Gabor keeps the same tilt in every open-eyes phase.
        gaborRotation = Random().nextInt(360).toFloat()
    }

    private var job: Job? = null
    private var blinkCount = 0
    private var finished = false
    private var gaborRotation = 0.0f
    override fun resumeTraining() {
        super.resumeTraining()
        if (finished)
            return

        job = lifecycleScope.launch {
            while (isActive) {
                // Even counts are closed-eyes phases and odd counts are open-eyes phases. The
                // count rises only after a phase is shown.
                if (blinkCount % 2 == 0) {
                    binding.txtCommand.isVisible = true
                    binding.imgGaborBlinking.rotation = 0.0f
                    binding.imgGaborBlinking.setImageResource(R.drawable.eyes_closed)
                    if (isActive) {
                        // Cues are skipped once 4 or fewer seconds remain, which leaves the close
                        // to onTimerTick. Before the first tick, secondsLeft still holds its large
                        // start value, so cues play.
                        if (secondsLeft > 4)
                            playSound(R.raw.close_your_eyes)
                    }
                } else {
                    binding.txtCommand.isGone = true
                    binding.imgGaborBlinking.rotation = gaborRotation
                    binding.imgGaborBlinking.setImageResource(R.drawable.ic_gabor)
                    if (isActive) {
                        if (secondsLeft > 4)
                            playSound(R.raw.open_your_eyes)
                    }
                }

                blinkCount++
                delay(5000L)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job?.cancel()
    }

    private var secondsLeft = 57000
    override fun onTimerTick(seconds: Int) {
        secondsLeft = seconds
        if (seconds == 3) {
            if (finished)
                return
            finished = true
            if (job?.isActive == true) {
                job?.cancel()
            }

            // An odd count means the last phase shown was eyes closed, so the user is told to open
            // them. After an open phase nothing more is needed.
            if (blinkCount % 2 == 1) {
                binding.txtCommand.text = getString(R.string.command_open_your_eyes)
                binding.imgGaborBlinking.setImageResource(R.drawable.eyes_open)
                playSound(R.raw.open_your_eyes)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both cue sounds are loaded here, before any phase can play them.
        soundPlayer.load(requireContext(), listOf(R.raw.close_your_eyes, R.raw.open_your_eyes))
    }
}
