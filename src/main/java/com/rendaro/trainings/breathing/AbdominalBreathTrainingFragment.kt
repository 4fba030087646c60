/*
 * Abdominal breathing training. A guide view slides up by translationDistance and back in a
 * 4-second loop, while a coroutine alternates abdomen-inhale and exhale cues every 4 seconds with
 * matching text, image and sound. The animator starts in setupTraining and is paused or started
 * again with the training. The cue loop is launched in resumeTraining and cancelled in
 * pauseTraining. Both sounds are loaded in onCreate, before the view exists.
 */
package com.rendaro.trainings.breathing

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AbdominalBreathBinding
import com.rendaro.trainings.base.BaseTrainingFragment

class AbdominalBreathTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    private lateinit var binding: AbdominalBreathBinding
    private lateinit var job: Job
    private lateinit var translateAnimation: ObjectAnimator

    final override fun getLayoutId(): Int = R.layout.fragment_training_abdominal_breath

    final override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as AbdominalBreathBinding
        val startY = 0f
        // Negative so the view moves up; on a 2000 px screen it travels 500 px up over 4000 ms and
        // back in reverse.
        val endY = -translationDistance.toFloat()

        this.binding.animatedView.translationY = startY
        translateAnimation = ObjectAnimator.ofFloat(this.binding.animatedView, View.TRANSLATION_Y, startY, endY).apply {
            duration = 4000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        translateAnimation.start()
    }

    override fun resumeTraining() {
        super.resumeTraining()
        // The first resume finds the animator already running from setupTraining, so it is started
        // again only after a pause.
        if(translateAnimation.isPaused) {
            translateAnimation.start()
        }
        // Each pass takes 8 seconds: a 4-second inhale, then a 4-second exhale. Cancelling the job
        // stops it at its current delay, so the next resume begins again at the inhale cue.
        job = lifecycleScope.launch {
            while (isActive) {
                binding.abdomenIndicator.visibility = View.VISIBLE
                binding.breathingText.text = getString(R.string.abdomen)
                binding.breathingImage.setImageResource(R.drawable.breathing_abdomen)
                playSound(R.raw.inhale)
                delay(4000)

                binding.abdomenIndicator.visibility = View.INVISIBLE
                binding.breathingText.text = getString(R.string.exhale)
                binding.breathingImage.setImageResource(R.drawable.breathing_exhale_deeply3)
                playSound(R.raw.exhale)
                delay(4000)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        // Checked so pause() is called only on an animator that has started.
        if(translateAnimation.isStarted || translateAnimation.isRunning)
            translateAnimation.pause()
        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both clips played by the cue loop must be loaded before the first resume plays them.
        soundPlayer.load(
            requireContext(),
            listOf(
                R.raw.inhale,
                R.raw.exhale,
            )
        )
    }

}
