/*
 * Runs a blink exercise. A coroutine started on resume swaps the eye image between open and
 * closed, and gives a beep or a vibration on each closed frame. The cycle shortens every round and
 * then resets. The coroutine is stored in job, and pauseTraining cancels it, so resumeTraining
 * must run before any pause.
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
import unnamed.AppPreferences
import unnamed.FragmentTrainingBlinkingBinding
import unnamed.VibrationUtils

class BlinkingTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var binding: FragmentTrainingBlinkingBinding

    /**
     * Length in milliseconds of one open-plus-closed cycle: the open phase lasts delay minus 50
     * and the closed frame lasts 50.
     */
    private var delay = 1000L
    private lateinit var job: Job
    private var soundId: Int? = null

    override fun setupTraining(
        savedInstanceState: Bundle?,
        args: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingBlinkingBinding
        // The returned sample id is kept so each blink can replay it, and playback is skipped
        // while it is null.
        soundId = soundPlayer.requireSoundPool().load(context, R.raw.beep_beep, 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_training_blinking
    }

    override fun resumeTraining() {
        super.resumeTraining()
        job = lifecycleScope.launch {
            while(!isActive) {
                // waiting
            }
            binding.eyeImage.setImageResource(R.drawable.eyes_open)
            delay(delay - 50)
            while(true) {
                binding.eyeImage.setImageResource(R.drawable.eyes_closed)
                // Feedback fires only while the fragment is visible; the sound preference picks a
                // beep, otherwise a vibration.
                if(isVisible) {
                    if (AppPreferences.getTrainingSound()) {
                        soundId?.let {
                            soundPlayer.soundPool?.play(
                                it,
                                1f,
                                1f,
                                1,
                                0,
                                1f
                            )
                        }
                    } else {
                        VibrationUtils.vibrate(vibrator)
                    }
                }
                delay(50)
                // Example: starting from 1000, the open phases last 950, 900 and so on down to 200
                // ms. Delay is then 250, meets this check and goes back to 1000.
                if(delay <= 250) {
                    delay = 1000
                } else {
                    delay -= 50
                }
                while(!isActive) {
                    // waiting
                }
                binding.eyeImage.setImageResource(R.drawable.eyes_open)
                delay(delay - 50)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job.cancel()
    }

}
