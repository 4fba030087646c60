package com.rendaro.trainings.relax

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import unnamed.FragmentTrainingYinyangFlickerBinding
import unnamed.BoardStatesHelper
import unnamed.BoardStatesTimer
import unnamed.Messages
import kotlin.math.max

/**
 * Each board state flips between the two halves of one yin-yang image. The flip starts once per
 * second and speeds up to once every 100 ms.
 */
class YinYangFlickerTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    private lateinit var viewBinding: FragmentTrainingYinyangFlickerBinding
    private lateinit var handler: Handler
    private lateinit var boardStatesHelper: BoardStatesHelper

    /**
     * These are drawable resource IDs, shown with setImageResource.
     */
    private lateinit var yinYangFlickerSets: Array<Pair<Int, Int>>

    private var wasPaused = false
    /**
     * flickerPhase is shared across sets and never reset, so a new set may open on its second
     * image.
     */
    private var flickerPhase = 0
    private var flickerSetIndex = 0
    private var flickerDelayMillis: Int = 1000

    override fun getLayoutId(): Int = R.layout.fragment_training_yinyang_flicker

    override fun setupTraining(state: Bundle?, args: Bundle?, binding: ViewDataBinding) {
        viewBinding = binding as FragmentTrainingYinyangFlickerBinding

        // Set the yin-yang flicker sets
        yinYangFlickerSets = arrayOf(
            Pair(R.drawable.yin_yang_white_black_down, R.drawable.yin_yang_white_black_top),
            Pair(R.drawable.yin_yang_blue_yell_down, R.drawable.yin_yang_blue_yell_top),
            Pair(R.drawable.yin_yang_red_green_down, R.drawable.yin_yang_red_green_top)
        )

        // Initialize the handler
        handler = Handler(Looper.getMainLooper())

        // There is one board state per flicker set.
        boardStatesHelper = BoardStatesHelper(yinYangFlickerSets.size, trainingDuration)

        // Start the YinYangFlickerCycleTask when the next state is reached
        boardStatesHelper.onNextState = {
            handler.removeCallbacksAndMessages(null)
            handler.post(YinYangFlickerCycleTask(yinYangFlickerSets[flickerSetIndex]))
            flickerDelayMillis = 1000
            flickerSetIndex++
        }

        // Start timer
        if (boardStatesHelper.timer == null) {
            val duration = boardStatesHelper.duration
            boardStatesHelper.timer = BoardStatesTimer(duration, boardStatesHelper).start()
        }

        Toast.makeText(requireContext(), getString(R.string.close_your_healthy_eye), Toast.LENGTH_SHORT).show()
        playSound(R.raw.close_your_healthy_eye)

        // Ask the user to close the impaired eye when the timer expires
        boardStatesHelper.onTimeout = {
            Messages.showToast(requireContext(), getString(R.string.close_your_ill_eye))
            playSound(R.raw.close_your_impaired_eye)
        }
    }

    override fun resumeTraining() {
        super.resumeTraining()
        // Resume the timer and the yin-yang cycle task when the training is resumed
        if (wasPaused) {
            // When a new timer is created, it runs for the remaining time, so a pause does not
            // lengthen the training.
            val remainingMillis = boardStatesHelper.remainingMillis
            if (boardStatesHelper.timer == null) {
                boardStatesHelper.timer = BoardStatesTimer(remainingMillis, boardStatesHelper).start()
            }
            // flickerSetIndex was already advanced by onNextState, so index - 1 is the set that
            // was running.
            handler.post(YinYangFlickerCycleTask(yinYangFlickerSets[flickerSetIndex - 1]))
            wasPaused = false
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        boardStatesHelper.stop()
        // Removing the self-reposting task stops the flicker, while the phase and delay are kept
        // for resume.
        handler.removeCallbacksAndMessages(null)
        wasPaused = true
    }

    override fun notifyTrainingFinished() {
        super.notifyTrainingFinished()
        // Stop the timer when the training is stopped
        boardStatesHelper.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        soundPlayer.load(
            requireContext(),
            listOf(
                R.raw.close_your_healthy_eye,
                R.raw.close_your_impaired_eye
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop the timer and the yin-yang flicker cycle task when the view is destroyed
        boardStatesHelper.stop()
        // The pending task writes to viewBinding, so it is removed along with the view.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A task to alternate the yin-yang image. The flickerPhase variable is used to know which image to show.
     * When the task is first run, the first image of the pair is shown. Then the second image is shown.
     * The task is repeated with a delay of flickerDelayMillis and the flickerDelayMillis is reduced by 50 each time, down to 100.
     */
    private inner class YinYangFlickerCycleTask(private val flickerColorPair: Pair<Int, Int>): Runnable {
        override fun run() {
            if (flickerPhase == 0) {
                viewBinding.imgObject.setImageResource(flickerColorPair.first)
            } else {
                viewBinding.imgObject.setImageResource(flickerColorPair.second)
            }
            // The repost uses the delay before the cut: 1000, 950, 900, and so on down to a steady
            // 100.
            handler.postDelayed(this, flickerDelayMillis.toLong())
            if (flickerDelayMillis > 100) {
                flickerDelayMillis -= 50
                flickerDelayMillis = max(flickerDelayMillis, 100)
            }
            flickerPhase = 1 - flickerPhase
        }
    }
}
