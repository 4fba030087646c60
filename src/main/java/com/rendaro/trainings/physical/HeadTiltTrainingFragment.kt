/*
 * Runs a head-tilt exercise that splits the training time evenly among the three Direction values,
 * taken in enum order. onTimerTick advances direction at each interval boundary and raises
 * turnPending. The coroutine from resumeTraining checks that flag first: it shows a toast, plays a
 * sound announcing the new direction, and waits 2 s. Otherwise it steps through the four frames of
 * the current direction's sequence. setupTraining must run before the timer ticks, because it
 * computes totalSeconds and interval.
 */
package com.rendaro.trainings.physical

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.FragmentTrainingHeadTiltBinding

class HeadTiltTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    lateinit var viewBinding: FragmentTrainingHeadTiltBinding
    lateinit var job: Job
    var step = 0
    /**
     * Training length in whole seconds, converted from trainingDuration in milliseconds.
     */
    var totalSeconds = 0
    /**
     * Seconds given to each direction. For example, 90 s gives 30 each.
     */
    var interval = 0
    /**
     * Set by onTimerTick and consumed once by the loop, so each turn is announced once.
     */
    var turnPending = false
    val directions = Direction.values()
    /**
     * Starts at BACK_AND_FORTH, which is never announced because switches only move forward from
     * it.
     */
    var direction = directions.first()

    enum class Direction {
        BACK_AND_FORTH,
        LEFT_AND_RIGHT,
        BACK_LEFT_AND_BACK_RIGHT
    }

    // resText, imageRes, audioRes
    val sequences = mapOf<Direction, List<Triple<Int?, Int, Int?>>>(
        Direction.BACK_AND_FORTH to listOf(
            Triple(null, R.drawable.ic_person_straight, null),
            Triple(R.string.command_back, R.drawable.head_tilt_back, R.raw.command_back),
            Triple(null, R.drawable.ic_person_straight, null),
            Triple(R.string.command_forward, R.drawable.head_tilt_forth, R.raw.command_forward)
        ),
        Direction.LEFT_AND_RIGHT to listOf(
            Triple(null, R.drawable.ic_person_straight, null),
            Triple(R.string.command_left, R.drawable.head_tilt_left, R.raw.sound_left),
            Triple(null, R.drawable.ic_person_straight, null),
            Triple(R.string.command_right, R.drawable.head_tilt_right, R.raw.sound_right)
        ),
        Direction.BACK_LEFT_AND_BACK_RIGHT to listOf(
            Triple(null, R.drawable.ic_person_straight, null),
            Triple(R.string.command_left, R.drawable.head_tilt_back_left, R.raw.sound_left),
            Triple(null, R.drawable.ic_person_straight, null),
            Triple(R.string.command_right, R.drawable.head_tilt_back_right, R.raw.sound_right)
        )
    )

    override fun getLayoutId() = R.layout.fragment_training_head_tilt

    override fun onTimerTick(seconds: Int) {
        // No switch happens on the final tick.
        if (seconds == totalSeconds) {
            // finished
            return
        }

        // The remaining-time guard limits it to two switches. With 90 s and an interval of 30,
        // ticks 30 and 60 switch, and tick 90 returns above. With 100 s and an interval of 33,
        // ticks 33 and 66 switch, but tick 99 leaves only 1 s, so the index never passes the last
        // direction.
        if (seconds % interval == 0 && seconds != 0 && totalSeconds - seconds >= interval) {
            // Restarts the new direction at its neutral frame.
            step = 0
            direction = directions[directions.indexOf(direction) + 1]

            turnPending = true
        }
    }

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        viewBinding = binding as FragmentTrainingHeadTiltBinding
        totalSeconds = (trainingDuration / 1000).toInt()
        // Integer division; any leftover seconds stay with the last direction.
        interval = totalSeconds / directions.size
    }

    override fun resumeTraining() {
        super.resumeTraining()

        job = lifecycleScope.launchWhenStarted {
            while (isActive) {
                if (turnPending) {
                    turnPending = false

                    when (direction) {
                        Direction.LEFT_AND_RIGHT -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.toast_head_tilt_left_right),
                                Toast.LENGTH_LONG
                            ).show()

                            playSound(R.raw.toast_head_tilt_left_right)
                        }
                        Direction.BACK_LEFT_AND_BACK_RIGHT -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.toast_head_tilt_back_left_right),
                                Toast.LENGTH_LONG
                            ).show()

                            playSound(R.raw.toast_head_tilt_back_left_right)
                        }
                        else -> {
                            // ignore
                        }
                    }

                    // Gives the announcement time before frames resume; continue skips showing a
                    // frame on this pass.
                    delay(2000L)

                    continue
                }

                // directions.size + 1 is 4, the length of every sequence. For example, step 5
                // gives frame 1.
                val i = step % (directions.size + 1)
                // The !! holds because sequences has an entry for every Direction.
                val (textRes, drawableRes, audioRes) = sequences[direction]!![i]

                if (audioRes != null) {
                    playSound(audioRes)
                }

                // Neutral frames have no text resource, so the label is cleared.
                viewBinding.tvHeadTilt.text = textRes?.let { getString(it) } ?: ""
                viewBinding.imgHeadTilt.setImageResource(drawableRes)

                step += 1

                // Neutral frames stay for 1 s and tilt frames for 2 s, so one four-frame cycle
                // takes 6 s.
                if (i == 0 || i == 2) {
                    delay(1000L)
                } else {
                    delay(2000L)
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

        // Preloads every audio resource that the sequences and the announcements can play.
        soundPlayer.load(
            requireContext(),
            listOf(
                R.raw.command_back,
                R.raw.command_forward,
                R.raw.sound_left,
                R.raw.sound_right,
                R.raw.toast_head_tilt_left_right,
                R.raw.toast_head_tilt_back_left_right
            )
        )
    }
}
