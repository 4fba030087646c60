/*
 * Drives an exercise that alternates close-tight and open-eyes commands every three seconds until
 * the base timer nears its end. resumeTraining starts a coroutine that shows each command, plays
 * its clip and counts cycles. onTimerTick records the remaining seconds and, at three seconds,
 * ends the exercise once by cancelling the coroutine and leaving the eyes shown open. The stopped
 * flag keeps a later resume from restarting the loop, and pausing cancels it.
 */
package com.rendaro.trainings.moisture

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.FragmentTrainingClosingTightBinding
import unnamed.VibrationUtils

class ClosingTightTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var binding: FragmentTrainingClosingTightBinding

    /**
     * Counts the commands issued: an even value means the next command is close, and an odd value
     * means the last one shown was close.
     */
    private var cycleCount = 0
    /**
     * Overwritten by each timer tick; voice clips play only while it is above 4, so no command is
     * spoken over the ending.
     */
    private var secondsLeft = 57000
    private var stopped = false
    private lateinit var job: Job

    override fun pauseTraining() {
        super.pauseTraining()
        if(!job.isCancelled) job.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_training_closing_tight
    }

    override fun setupTraining(
        savedInstanceState: Bundle?,
        args: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingClosingTightBinding
    }

    override fun onTimerTick(sec: Int) {
        secondsLeft = sec
        if (sec == 3) {
            if (stopped) return
            stopped = true
            VibrationUtils.vibrateAlert(vibrator)
            if (!job.isCancelled) job.cancel()
            // An odd count means close was shown last (for example, the count is 1 after the first
            // command), so the screen is switched to open before stopping.
            if (cycleCount % 2 == 1) {
                binding.commandText.text = getString(R.string.command_open_your_eyes)
                binding.eyeImage.setImageResource(R.drawable.eyes_open)
                playSound(R.raw.open_your_eyes)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer.load(
            requireContext(),
            listOf(R.raw.close_your_eyes_tight, R.raw.open_your_eyes)
        )
    }

    override fun resumeTraining() {
        super.resumeTraining()
        if(stopped) return
        job = lifecycleScope.launch {
            // The first command appears 1.5 s after resuming.
            delay(1500)
            while (true) {
                if (isActive) {
                    if (cycleCount % 2 == 0) {
                        binding.commandText.text = getString(R.string.command_close_your_eyes_tight)
                        binding.eyeImage.setImageResource(R.drawable.eyes_closed)
                        if (isActive) {
                            if (secondsLeft > 4)
                                playSound(R.raw.close_your_eyes_tight)
                        }
                    } else {
                        binding.commandText.text = getString(R.string.command_open_your_eyes)
                        binding.eyeImage.setImageResource(R.drawable.eyes_open)
                        if (isActive) {
                            if (secondsLeft > 4)
                                playSound(R.raw.open_your_eyes)
                        }
                    }
                    cycleCount++
                    delay(3000)
                }
            }
        }
    }

}
