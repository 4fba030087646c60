package com.rendaro.trainings.relax

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import unnamed.FragmentTrainingCanvasAnimationBinding
import unnamed.BoardStatesHelper
import unnamed.BoardStatesTimer
import unnamed.Messages
import kotlin.math.max

/**
 * Each board state flickers one pair of colors. The flicker starts at one swap per second and
 * speeds up to one swap every 100 ms.
 */
class TrafficLightsTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var viewBinding: FragmentTrainingCanvasAnimationBinding
    private lateinit var handler: Handler
    private lateinit var boardStatesHelper: BoardStatesHelper

    /**
     * These hold resolved ARGB color ints, not resource IDs. They are filled in setupTraining
     * because getColor needs a context.
     */
    private lateinit var trafficLightColorSets: Array<Pair<Int, Int>>
    private val primaryLightColorRes = R.color.primary_light
    private val primaryDarkColorRes = R.color.primary_dark
    private val successColorRes = R.color.success
    private val errorColorRes = R.color.error
    private val kournikovaColorRes = R.color.kournikova
    private val frenchSkyBlueColorRes = R.color.french_sky_blue

    private var wasPaused = false
    /**
     * colorPhase is never reset between sets, so a new set may start on its second color.
     */
    private var colorPhase = 0
    private var colorSetIndex = 0
    private var delayMillis: Int = 1000

    override fun getLayoutId(): Int = R.layout.fragment_training_canvas_animation

    override fun setupTraining(state: Bundle?, args: Bundle?, binding: ViewDataBinding) {
        viewBinding = binding as FragmentTrainingCanvasAnimationBinding

        // Set the traffic lights colors
        trafficLightColorSets = arrayOf(
            Pair(ContextCompat.getColor(requireContext(), primaryLightColorRes), ContextCompat.getColor(requireContext(), primaryDarkColorRes)),
            Pair(ContextCompat.getColor(requireContext(), kournikovaColorRes), ContextCompat.getColor(requireContext(), frenchSkyBlueColorRes)),
            Pair(ContextCompat.getColor(requireContext(), errorColorRes), ContextCompat.getColor(requireContext(), successColorRes))
        )

        // Initialize the handler
        handler = Handler(Looper.getMainLooper())

        // Initialize the BoardStatesHelper
        boardStatesHelper = BoardStatesHelper(trafficLightColorSets.size, trainingDuration)

        // Start a new cycle of the traffic light when the next state is reached
        boardStatesHelper.onNextState = {
            handler.removeCallbacksAndMessages(null)
            handler.post(TrafficLightCycleTask(trafficLightColorSets[colorSetIndex]))
            delayMillis = 1000
            colorSetIndex++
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
        // Resume the timer and the traffic light cycle task when the training is resumed
        if (wasPaused) {
            // When a new timer is created, it runs for the remaining time, not the full duration,
            // so a pause does not lengthen the training.
            val remainingMillis = boardStatesHelper.remainingMillis
            if (boardStatesHelper.timer == null) {
                boardStatesHelper.timer = BoardStatesTimer(remainingMillis, boardStatesHelper).start()
            }
            // onNextState advances colorSetIndex after posting, so index - 1 is the pair that was
            // showing when the training paused.
            handler.post(TrafficLightCycleTask(trafficLightColorSets[colorSetIndex - 1]))
            wasPaused = false
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        boardStatesHelper.stop()
        // The task reposts itself, so clearing the handler stops the flicker. colorPhase and
        // delayMillis are kept, so on resume the flicker continues at the same speed.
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

        // Both prompts are loaded up front so they can play from setupTraining and onTimeout.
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
        // Stop the timer and the traffic light cycle task when the view is destroyed
        boardStatesHelper.stop()
        // The pending task writes to viewBinding, so it must not run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A task to alternate the traffic light color. The colorPhase variable is used to know which color to show.
     * When the task is first run, the first color of the pair is shown. Then the second color is shown.
     * The task is repeated with a delay of delayMillis and the delayMillis is reduced by 50 each time, down to 100.
     */
    private inner class TrafficLightCycleTask(private val colorPair: Pair<Int, Int>): Runnable {
        override fun run() {
            if (colorPhase == 0) {
                viewBinding.rootLayout.setBackgroundColor(colorPair.first)
            } else {
                viewBinding.rootLayout.setBackgroundColor(colorPair.second)
            }
            // The repost uses the delay before it is cut. From 1000 the waits are 1000, 950, 900,
            // and so on, reaching 100 after 18 cuts and staying there.
            handler.postDelayed(this, delayMillis.toLong())
            if (delayMillis > 100) {
                delayMillis -= 50
                // This clamp keeps the floor at 100 ms even if the step no longer divides evenly
                // into the starting delay.
                delayMillis = max(delayMillis, 100)
            }
            colorPhase = 1 - colorPhase // 0 -> 1, 1 -> 0 (switching between 2 colors in the pair)
        }
    }
}
