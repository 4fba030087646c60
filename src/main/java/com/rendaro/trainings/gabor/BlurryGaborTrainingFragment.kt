/*
 * Animates a Gabor image that swings between sharp and blurred. Setup scales the drawable up three
 * times and precomputes one sharp frame plus fourteen blurred copies. Each resume starts a
 * coroutine that steps back and forth through these frames every 300 ms until pause cancels it.
 * The frame index and direction are fields, so a resumed loop continues where the last one
 * stopped.
 */
package com.rendaro.trainings.gabor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.google.android.renderscript.Toolkit
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import java.util.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.BlurryGaborTrainingBinding

class BlurryGaborTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.fragment_training_blurry_gabor

    private lateinit var binding: BlurryGaborTrainingBinding

    private lateinit var gaborBitmap: Bitmap
    private val frames = arrayListOf<Bitmap>()

    override fun setupTraining(
        savedInstanceState: Bundle?,
        extra: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as BlurryGaborTrainingBinding
        // Random tilt of 0 to 359 degrees, picked once per setup.
        this.binding.imgBlurryGabor.rotation = Random().nextInt(360).toFloat()

        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_gabor)
        val scaleFactor = 3
        val newWidth = bitmap.width * scaleFactor
        val newHeight = bitmap.height * scaleFactor
        gaborBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)

        frames.add(gaborBitmap)
        (1..14).map { Toolkit.blur(gaborBitmap, it) }.also { frames.addAll(it) }
    }

    private lateinit var job: Job
    private var direction = 1 // 1 for forward, -1 for reverse
    private var frameIndex = 1
    override fun resumeTraining() {
        super.resumeTraining()

        job = lifecycleScope.launch {
            while (isActive) {
                binding.imgBlurryGabor.setImageBitmap(frames[frameIndex])

                // Reversing at either end makes the index bounce. From 1 it climbs to 14, turns,
                // falls to 0 and turns again, so each end frame is shown once per sweep.
                if (frameIndex == 0 || frameIndex == frames.size - 1) {
                    direction = -direction
                }

                frameIndex += direction
                delay(300)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()

        job.cancel()
    }
}
