/*
 * Shows a two-step timed intro, then the left and right halves of one picture, sized in physical
 * centimetres, while the screen is held in landscape. setupTraining sizes both image views from
 * the screen's horizontal density. It picks one random index that is used in both drawable arrays.
 * It then starts a coroutine on the lifecycle scope that runs showIntro and afterwards swaps the
 * intro views for the images and the tip. Orientation is forced to landscape in onCreate and set
 * back to portrait in onDestroyView.
 */
package com.rendaro.trainings.relax

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.rendaro.R
import com.rendaro.databinding.FragmentTrainingMergeImagesBinding
import com.rendaro.trainings.base.BaseTrainingFragment
import unnamed.ViewUtils
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MergeImagesTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.fragment_training_merge_images

    lateinit var binding: FragmentTrainingMergeImagesBinding

    /**
     * Paired by position with rightImageIds: index i in both arrays must hold the two halves of
     * the same picture, and both arrays need the same length because the index is drawn from this
     * array's size.
     */
    private var leftImageIds = arrayOf(
        R.drawable.ic_cat_left,
        R.drawable.ic_airbaloon_left,
        R.drawable.ic_chair_left,
        R.drawable.ic_house_left,
        R.drawable.ic_lizard_left,
        R.drawable.ic_owl_left,
        R.drawable.ic_squirell_left,
        R.drawable.ic_penguin_left
    )

    private var rightImageIds = arrayOf(
        R.drawable.ic_cat_right,
        R.drawable.ic_airbaloon_right,
        R.drawable.ic_chair_right,
        R.drawable.ic_house_right,
        R.drawable.ic_lizard_right,
        R.drawable.ic_owl_right,
        R.drawable.ic_squirell_right,
        R.drawable.ic_penguin_right
    )

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingMergeImagesBinding
        // pixels per centimetre
        val pixelsPerCm = requireContext().resources.displayMetrics.xdpi / 2.54

        setImageSideMargin(pixelsPerCm, binding.imgMergeLeft, true)
        setImageSideMargin(pixelsPerCm, binding.imgMergeRight, false)
        // nextInt returns a value from 0 up to size minus one, so with eight entries the shared
        // index is 0 to 7.
        val imageIndex = Random().nextInt(leftImageIds.size)
        binding.imgMergeLeft.setImageResource(leftImageIds[imageIndex])
        binding.imgMergeRight.setImageResource(rightImageIds[imageIndex])

        // The reveal steps run only after showIntro returns, about 10.5 seconds later, and the
        // coroutine is cancelled together with the lifecycle scope.
        lifecycleScope.launch {
            showIntro()

            ViewUtils.hide(binding.imgMergeIntro)
            ViewUtils.hide(binding.tvMergeIntroTitle)

            ViewUtils.show(binding.imgMiddleDivider)
            ViewUtils.show(binding.imgMergeLeft)
            ViewUtils.show(binding.imgMergeRight)
            ViewUtils.show(binding.tvTip)
            ViewUtils.show(binding.tvMergeTipDescription)
        }
    }

    private suspend fun showIntro() {
        with(binding) {
            tvMergeIntroTitle.text = getString(R.string.merge_images_first_intro_title)
            imgMergeIntro.setImageResource(R.drawable.ic_merge_intro_1)
            delay(5500)

            tvMergeIntroTitle.text = getString(R.string.merge_images_second_intro_title)
            imgMergeIntro.setImageResource(R.drawable.ic_merge_intro_2)
            delay(5000)
        }
    }

    /**
     * Gives the view a 1 cm margin on the side chosen by right (marginEnd when true, marginStart
     * when false) and a 2.5 cm width; at 100 pixels per centimetre that is a 100 px margin and a
     * 250 px width, both truncated by toInt.
     */
    private fun setImageSideMargin(pixelsPerCm: Double, view: ImageView, right: Boolean) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        if (right) params.marginEnd = pixelsPerCm.toInt() else params.marginStart = pixelsPerCm.toInt()
        params.width = (pixelsPerCm * 2.5).toInt()
        // Assigning the params back is what makes the view lay out again with the new margin and
        // width.
        view.layoutParams = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores portrait when the view goes away, undoing the landscape request made in
        // onCreate.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
