/*
 * Loops an eight-frame neck-turn animation while the base training timer runs, and reverses it
 * halfway through. setupTraining keeps the binding and the duration in whole seconds. onTimerTick
 * clears the forward flag at the midpoint and announces the change with a toast and a preloaded
 * sound. The coroutine started by resumeTraining reads that flag on every frame, and pauseTraining
 * cancels it.
 */
package com.rendaro.trainings.physical

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import unnamed.FragmentTrainingNeckTurnBinding
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NeckTurnTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
  private lateinit var binding: FragmentTrainingNeckTurnBinding

  /**
   * Kept across pause and resume, so the animation carries on from the frame where it stopped.
   */
  private var imageIndex = 0
  private val neckTurnImages = arrayOf(
    R.drawable.neck_turn_1,
    R.drawable.neck_turn_2,
    R.drawable.neck_turn_3,
    R.drawable.neck_turn_4,
    R.drawable.neck_turn_5,
    R.drawable.neck_turn_6,
    R.drawable.neck_turn_7,
    R.drawable.neck_turn_8
  )

  private var forward = true

  private var durationSeconds: Int = 0

  private lateinit var trainingJob: Job

  override fun getLayoutId(): Int {
    return R.layout.fragment_training_neck_turn
  }

  override fun setupTraining(
    savedInstanceState: Bundle?,
    arguments: Bundle?,
    binding: ViewDataBinding
  ) {
    this.binding = binding as FragmentTrainingNeckTurnBinding
    // trainingDuration is divided by 1000 with integer truncation, so 60000 gives 60 and the
    // midpoint tick below is 30.
    durationSeconds = (trainingDuration / 1000).toInt()
  }

  override fun onTimerTick(seconds: Int) {
    // This is an exact equality test, so the switch fires only on the tick whose value matches the
    // midpoint.
    if (durationSeconds / 2 == seconds) {
      forward = false

      Toast.makeText(
        requireContext(), getString(R.string.toast_neck_turn_anticlockwise), Toast.LENGTH_LONG
      ).show()

      playSound(R.raw.toast_neck_turn_anticlockwise)
    }
  }

  override fun resumeTraining() {
    super.resumeTraining()

    trainingJob = lifecycleScope.launch {
      while (isActive) {
        // In reverse, index 0 shows frame 7 and index 7 shows frame 0.
        if (forward) {
          binding.imgNeckTurn.setImageResource(neckTurnImages[imageIndex])
        } else {
          // Second half of the training plays the frames in reverse order
          binding.imgNeckTurn.setImageResource(neckTurnImages[neckTurnImages.size - imageIndex - 1])

        }

        delay(400)

        // Wraps after the eighth frame, so one pass takes 8 × 400 ms = 3.2 s.
        if (++imageIndex == neckTurnImages.size) {
          imageIndex = 0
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
      requireContext(), listOf(R.raw.toast_neck_turn_anticlockwise)
    )
  }
}
