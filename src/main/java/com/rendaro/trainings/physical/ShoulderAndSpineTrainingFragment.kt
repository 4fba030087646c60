/*
 * Cycles through a four-step shoulder-and-spine routine that shows a command, a picture and a
 * sound for each side, with neutral pauses in between. resumeTraining launches a coroutine on the
 * lifecycle scope that loops until pauseTraining cancels it. The shared step counter keeps the
 * position across pauses.
 */
package com.rendaro.trainings.physical

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import unnamed.ShoulderAndSpineBinding
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ShoulderAndSpineTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
  private lateinit var binding: ShoulderAndSpineBinding

  /**
   * Grows by one per step and is read modulo 4. It is not reset on resume.
   */
  private var commandIndex = 0
  private lateinit var trainingJob: Job

  override fun getLayoutId(): Int {
    return R.layout.fragment_training_shoulder_and_spine
  }

  override fun setupTraining(
    savedInstanceState: Bundle?,
    arguments: Bundle?,
    binding: ViewDataBinding
  ) {
    this.binding = binding as ShoulderAndSpineBinding
  }

  override fun resumeTraining() {
    super.resumeTraining()

    trainingJob = lifecycleScope.launch {
      while (isActive) {
        // Post-increment, so the first step uses 0. The order is neutral 1 s, left 2.5 s, neutral
        // 1 s, right 2.5 s, for a 7 s cycle.
        val index = (commandIndex++ % 4)

        when (index) {
          1 -> {
            playSound(R.raw.sound_left)
            binding.commandText.text = getString(R.string.command_left)
            binding.trainingImage.setImageResource(R.drawable.shoulder_and_spine_left)
            delay(2500)
          }
          3 -> {
            playSound(R.raw.sound_right)
            binding.commandText.text = getString(R.string.command_right)
            binding.trainingImage.setImageResource(R.drawable.shoulder_and_spine_right)
            delay(2500)
          }
          else -> {
            // Clears the previous command text during the neutral pose, and no sound is played
            // here.
            binding.commandText.text = ""
            binding.trainingImage.setImageResource(R.drawable.ic_person_straight)
            delay(1000)
          }
        }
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
      requireContext(), listOf(R.raw.sound_left, R.raw.sound_right)
    )
  }
}
