/*
 * Drives a shoulder exercise in two halves: up/down shrugs with spoken commands every 3 s, then a
 * faster rotation with silent 1 s steps. onTimerTick flips the shared forward flag once the tick
 * equals half the duration in whole seconds, and announces the change with a toast and a sound.
 * The coroutine started by resumeTraining checks the flag on every step, and pauseTraining cancels
 * it.
 */
package com.rendaro.trainings.physical

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import unnamed.ShoulderShrugsBinding
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ShoulderShrugsTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
  private lateinit var binding: ShoulderShrugsBinding

  /**
   * Its parity picks up (even) or down (odd). It is kept across pauses, so the alternation carries
   * on.
   */
  private var repetitionCount = 0
  private var durationSeconds: Int = 0
  private lateinit var trainingJob: Job

  private var forward = true

  override fun getLayoutId(): Int {
    return R.layout.fragment_training_shoulder_shrugs
  }

  override fun setupTraining(
    savedInstanceState: Bundle?,
    arguments: Bundle?,
    binding: ViewDataBinding
  ) {
    this.binding = binding as ShoulderShrugsBinding
    // Whole seconds with truncation, so 45000 ms gives 45 and a midpoint of 22.
    durationSeconds = (trainingDuration / 1000).toInt()
  }

  override fun onTimerTick(seconds: Int) {
    if (durationSeconds / 2 == seconds) {
      forward = false

      Toast.makeText(
        requireContext(), getString(R.string.toast_rotate_shoulders), Toast.LENGTH_LONG
      ).show()

      playSound(R.raw.toast_rotate_shoulders)
    }
  }

  override fun resumeTraining() {
    super.resumeTraining()

    trainingJob = lifecycleScope.launch {
      while (isActive) {
        if (forward) {
          if (repetitionCount % 2 == 0) {
            binding.commandText.text = getString(R.string.command_up)
            binding.trainingImage.setImageResource(R.drawable.shoulder_shrug_up)
            playSound(R.raw.command_up)
          } else {
            binding.commandText.text = getString(R.string.command_down)
            binding.trainingImage.setImageResource(R.drawable.shoulder_shrug_down)
            playSound(R.raw.command_down)
          }

          delay(3000)
        } else {
          // Rotation phase: the same parity alternation with rotation images and no sound, so each
          // up-down pair takes 2 s instead of 6 s.
          if (repetitionCount % 2 == 0) {
            binding.commandText.text = getString(R.string.command_up)
            binding.trainingImage.setImageResource(R.drawable.shoulder_shrug_rotate_up)
          } else {
            binding.commandText.text = getString(R.string.command_down)
            binding.trainingImage.setImageResource(R.drawable.shoulder_shrug_rotate_down)
          }

          delay(1000)
        }

        // Counted after the delay, so a cancel during the delay leaves the same step to be shown
        // again on resume.
        repetitionCount++
      }
    }
  }

  override fun pauseTraining() {
    super.pauseTraining()

    if (!trainingJob.isCompleted) {
      trainingJob.cancel()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    soundPlayer.load(
      requireContext(), listOf(R.raw.command_up, R.raw.command_down, R.raw.toast_rotate_shoulders)
    )
  }
}
