/*
 * Pulses a randomly tilted Gabor through scales 1, 2 and 3. Each resume starts a coroutine that
 * applies the next scale every 800 ms and signals each step with a beep or a vibration, until
 * pause cancels it. scaleIndex is a field, so resuming continues the cycle.
 */
package com.rendaro.trainings.gabor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import java.util.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.GrowingGaborTrainingBinding
import unnamed.VibrationUtils

class GrowingGaborTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_training_growing_gabor

    private lateinit var binding: GrowingGaborTrainingBinding
    private val scales = listOf(1f,2f,3f)
    private var scaleIndex = 0
    private var beepSoundId: Int? = null

    override fun setupTraining(
        savedInstanceState: Bundle?,
        extra: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as GrowingGaborTrainingBinding
        this.binding.imgGrowingGabor.rotation = Random().nextInt(360).toFloat()

        // The id returned by SoundPool.load is kept so the loop can pass it to play.
        beepSoundId = soundPlayer.requireSoundPool().load(context, R.raw.beep_beep, 1)
    }

    private lateinit var job: Job
    override fun resumeTraining() {
        super.resumeTraining()

        job = lifecycleScope.launch {
            while (isActive) {
                // Wrapping before indexing keeps the index in 0..2, even when pause left it at 3
                // after an increment.
                if (scaleIndex == scales.size) scaleIndex = 0

                binding.imgGrowingGabor.scaleX = scales[scaleIndex]
                binding.imgGrowingGabor.scaleY = scales[scaleIndex]

                // Signals only while the fragment is visible. The choice between sound and
                // vibration is read from the preference on every step.
                if (isVisible) {
                    if (AppPreferences.getTrainingSound()) {
                        beepSoundId?.let { soundPlayer.soundPool?.play(it, 1f, 1f, 1, 0, 1f) }
                    } else {
                        VibrationUtils.vibrate(vibrator)
                    }
                }

                scaleIndex++

                delay(800)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job.cancel()
    }
}
