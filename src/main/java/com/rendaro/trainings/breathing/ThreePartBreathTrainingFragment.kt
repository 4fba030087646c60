/*
 * Runs a looping three-part breathing exercise: a 6-second inhale shown in three 2-second stages,
 * then a 5-second exhale shown in three images, so each cycle lasts 11 seconds. setupTraining
 * binds the layout and resets bellowsView to translation 0. resumeTraining launches the cycle on
 * the lifecycle scope, and pauseTraining cancels it. One animator per phase moves bellowsView
 * across the whole phase, while the delays separately step the title, image and guide visibility.
 * onCreate preloads the inhale and exhale sounds.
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
import com.rendaro.trainings.base.BaseTrainingFragment
import unnamed.FragmentTrainingThreePartBreathBinding

class ThreePartBreathTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    lateinit var binding: FragmentTrainingThreePartBreathBinding
    /**
     * Assigned only in resumeTraining; pauseTraining must come after it, because reading an unset
     * lateinit throws.
     */
    lateinit var job: Job

    override fun getLayoutId() = R.layout.fragment_training_three_part_breath

    override fun setupTraining(savedInstanceState: Bundle?, args: Bundle?, binding: ViewDataBinding) {
        // Throws ClassCastException if the binding does not come from the layout that getLayoutId
        // names.
        this.binding = binding as FragmentTrainingThreePartBreathBinding
        this.binding.bellowsView.translationY = 0f
    }

    override fun resumeTraining() {
        super.resumeTraining()
        job = lifecycleScope.launch {
            // Never exits by itself; cancelling job stops it at the next delay, which throws
            // CancellationException.
            while (true) {
                if (isActive) {
                    // guideView is shown only during the inhale stages and is hidden again when
                    // the exhale begins.
                    binding.guideView.visibility = View.VISIBLE
                    binding.titleView.text = getString(R.string.abdomen)
                    binding.imageView.setImageResource(R.drawable.breathing_abdomen)
                    playSound(R.raw.inhale)
                    // Raises the bellows by translationDistance across the whole three-stage inhale.
                    ObjectAnimator.ofFloat(
                        binding.bellowsView,
                        View.TRANSLATION_Y,
                        0f,
                        -translationDistance.toFloat()
                    ).apply {
                        duration = 6000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    // The three 2000 ms delays add up to the inhale animator's 6000 ms, so the
                    // bellows reaches -translationDistance just as the exhale starts.
                    delay(2000)
                    binding.titleView.text = getString(R.string.midchest)
                    binding.imageView.setImageResource(R.drawable.breathing_midchest)
                    delay(2000)
                    binding.titleView.text = getString(R.string.chest)
                    binding.imageView.setImageResource(R.drawable.breathing_chest)
                    delay(2000)
                    binding.guideView.visibility = View.INVISIBLE
                    binding.titleView.text = getString(R.string.exhale_deeply)
                    binding.imageView.setImageResource(R.drawable.breathing_exhale_deeply1)
                    playSound(R.raw.exhale)
                    // Lowers the bellows from -translationDistance to 0 over 5000 ms, back to
                    // where the next inhale animator starts.
                    ObjectAnimator.ofFloat(
                        binding.bellowsView,
                        View.TRANSLATION_Y,
                        -translationDistance.toFloat(),
                        0f
                    ).apply {
                        duration = 5000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    // The image steps of 1500, 1500 and 2000 ms sum to 5000 ms, the exhale
                    // animator's duration, so the next cycle starts as the bellows comes to rest.
                    delay(1500)
                    binding.imageView.setImageResource(R.drawable.breathing_exhale_deeply2)
                    delay(1500)
                    binding.imageView.setImageResource(R.drawable.breathing_exhale_deeply3)
                    delay(2000)
                }
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        job.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the two clips the cycle plays, so they are ready before resumeTraining first calls
        // playSound.
        soundPlayer.load(requireContext(), listOf(R.raw.inhale, R.raw.exhale))
    }
}
