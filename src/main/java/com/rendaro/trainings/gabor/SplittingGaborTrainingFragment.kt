/*
 * Shows a randomly tilted Gabor by cycling through eight split_gabor drawables, one every 800 ms.
 * A coroutine started on each resume does the cycling and is cancelled on pause. imageIndex is a
 * field, so the sequence resumes where it stopped.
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
import unnamed.FragmentTrainingSplittingGaborBinding

class SplittingGaborTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.fragment_training_splitting_gabor

    private lateinit var binding: FragmentTrainingSplittingGaborBinding

    private val images = arrayListOf(R.drawable.split_gabor_1, R.drawable.split_gabor_2, R.drawable.split_gabor_3,R.drawable.split_gabor_4,R.drawable.split_gabor_5,R.drawable.split_gabor_6,R.drawable.split_gabor_7,R.drawable.split_gabor_8  )

    override fun setupTraining(
        savedInstanceState: Bundle?,
        extra: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingSplittingGaborBinding
        // Random tilt of 0 to 359 degrees, chosen once per setup.
        this.binding.imgSplittingGabor.rotation = Random().nextInt(360).toFloat()
    }

    private lateinit var job: Job
    private var imageIndex = 0
    override fun resumeTraining() {
        super.resumeTraining()

        job = lifecycleScope.launch {
            while (isActive) {
                // The modulo maps the growing counter onto the eight images. Counts 0 to 7 show
                // split_gabor_1 to split_gabor_8, and count 8 shows the first again.
                binding.imgSplittingGabor.setImageResource(images[imageIndex % images.size])
                imageIndex++
                delay(800)
            }
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()

        job.cancel()
    }
}
