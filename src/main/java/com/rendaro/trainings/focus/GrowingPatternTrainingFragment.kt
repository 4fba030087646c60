/*
 * Draws a growing focus pattern: rectangles are drawn into an off-screen bitmap that an inner view
 * shows, while a small target image in the centre is scaled toward the rectangle of the current
 * step. A single-thread scheduler ticks every 500 ms and picks the next step, and each tick posts
 * the scale animation and drawing to the main thread. Phases of drawing rectangles in colour
 * alternate with phases that erase them using a clearing paint. setupTraining must run before
 * resumeTraining, and finishing plays a zoom-and-fade before the base class is told.
 */
package com.rendaro.trainings.focus

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rendaro.R
import com.rendaro.databinding.FragmentTrainingGrowingPatternBinding
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.rendaro.trainings.base.BaseTrainingFragment

class GrowingPatternTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    private lateinit var binding: FragmentTrainingGrowingPatternBinding
    override fun getLayoutId() = R.layout.fragment_training_growing_pattern

    private val rectangles = ArrayList<RectF>()

    private lateinit var mainBitmap: Bitmap
    private lateinit var mainCanvas: Canvas
    private lateinit var patternView: PatternView

    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 14f
    }
    private val clearPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 14f
    }

    /**
     * 1-based number of the next step; ticks keep it from fadeStartIndex + 1 to rectangleCount,
     * and it survives pause and resume so the cycle carries on.
     */
    private var pendingSteps = 0
    private var rectangleCount: Int = 0
    private var fadeStartIndex = 0
    private lateinit var currentColorsPair: IntArray
    private var scale = 0F

    private lateinit var imageViewRect: RectF

    private lateinit var scheduledExecutorService: ScheduledExecutorService
    private lateinit var mainHandler: Handler
    /**
     * True while rectangles are drawn and false while they are erased; written on the scheduler
     * thread and read on the main thread.
     */
    @Volatile
    private var isRunning = false

    private inner class PatternView(activity: FragmentActivity) : View(activity, null, 0) {
        override fun onDraw(canvas: Canvas?) {
            canvas?.drawBitmap(mainBitmap, 0f, 0f, null)
        }
    }

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = binding as FragmentTrainingGrowingPatternBinding
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        val colorPairs: Array<IntArray> = arrayOf(
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.kournikova),
                ContextCompat.getColor(requireContext(), R.color.french_sky_blue)
            ),
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.error),
                ContextCompat.getColor(requireContext(), R.color.success)
            )
        )
        val centerX = screenWidth / 2
        val centerY = screenHeight / 2
        val length = (screenWidth / 10)
        val offsetX = 25
        val offsetY = 30
        val fadeRatio = 0.3F
        // With a 1080-pixel width, centerX is 540 and length 108, so (540 - 108) / 25 gives 17
        // rectangles, and fadeStartIndex is 17 - round(5.1) = 12.
        rectangleCount = (centerX - length) / offsetX
        fadeStartIndex = rectangleCount - Math.round(rectangleCount * fadeRatio)
        mainHandler = Handler(Looper.getMainLooper())
        // Rectangle i extends 25 px per step horizontally and 30 px vertically beyond the central
        // square, and is stored at list index i - 1.
        for (i in 1..rectangleCount) {
            val rect = RectF(
                (centerX - length - i * offsetX).toFloat(),
                (centerY - length - i * offsetY).toFloat(),
                (centerX + length + i * offsetX).toFloat(),
                (centerY + length + i * offsetY).toFloat()
            )
            rectangles.add(rect)
        }

        if (::mainBitmap.isInitialized) mainBitmap.recycle()
        mainBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        mainCanvas = Canvas(mainBitmap)

        this.binding.targetImage.setImageBitmap(
            Bitmap.createScaledBitmap(
                loadBitmap(),
                screenHeight / 20,
                screenHeight / 20,
                true
            )
        )
        // imageViewRect is set only after layout, and animateRectangle divides by its width, so
        // the first tick relies on layout having happened.
        this.binding.targetImage.viewTreeObserver.addOnGlobalLayoutListener {
            val loc = IntArray(2)
            binding.targetImage.getLocationInWindow(loc)
            imageViewRect = RectF(
                loc[0].toFloat(),
                loc[1].toFloat(),
                (loc[0] + binding.targetImage.width).toFloat(),
                (loc[1] + binding.targetImage.height).toFloat()
            )
        }
        currentColorsPair = colorPairs[Random().nextInt(2)]
        patternView = PatternView(requireActivity())
        binding.patternContainer.addView(patternView)
    }

    override fun resumeTraining() {
        super.resumeTraining()
        if (scheduledExecutorService.isShutdown)
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        scheduledExecutorService.scheduleAtFixedRate(
            {
                // Switch between drawing and clearing once the visible rectangles are exhausted
                if (pendingSteps <= fadeStartIndex || pendingSteps > rectangleCount) {
                    // With 17 and 12, the first tick sees 0, sets isRunning to true and jumps to
                    // 13; steps 13 to 17 follow, then 18 flips it back and restarts at 13, so each
                    // phase lasts five ticks.
                    isRunning = !isRunning
                    pendingSteps = fadeStartIndex + 1
                }
                val currentRectangle = pendingSteps++
                animateRectangle(currentRectangle, rectangles[currentRectangle - 1])
            }, 200L, 500L, TimeUnit.MILLISECONDS
        )
    }

    override fun pauseTraining() {
        super.pauseTraining()
        // shutdown stops later ticks; resumeTraining creates a new executor when it finds this one
        // shut down.
        scheduledExecutorService.shutdown()
    }

    private fun animateRectangle(currentRectangle: Int, rect: RectF) {
        // Width of the step's rectangle over the target image width, minus one, is the extra scale
        // the image needs; the update listener adds the 1 back.
        val deltaScaleX =
            ((rect.right - rect.left) / (imageViewRect.right - imageViewRect.left)) - 1

        // Captured before posting because scale is overwritten on the scheduler thread at the end
        // of this call, possibly before the posted block runs.
        val previousScale = scale
        // Drawing lags the scale target: step 13 with fadeStartIndex 12 draws rectangles[0], so
        // only the innermost rectangles are ever drawn or erased.
        val drawRectangle = {
            if (isRunning) {
                updatePaintColor(currentRectangle)
            }
            mainCanvas.drawRect(
                rectangles[currentRectangle - fadeStartIndex - 1],
                if (!isRunning) clearPaint else strokePaint
            )
        }
        mainHandler.post {
            ValueAnimator.ofFloat(previousScale, deltaScaleX).apply {
                addUpdateListener { animator ->
                    val value = 1f + animator.animatedValue as Float
                    binding.targetImage.scaleX = value
                    binding.targetImage.scaleY = value
                }
                start()
            }
            drawRectangle()
            patternView.invalidate()
        }
        scale = deltaScaleX
    }

    private fun updatePaintColor(i: Int) {
        // Even steps take the first colour of the pair and odd steps the second, so neighbouring
        // rectangles alternate.
        strokePaint.color = if (i % 2 == 0) currentColorsPair[0] else currentColorsPair[1]
    }

    override fun notifyTrainingFinished() {
        // Stops new steps so nothing more is drawn during the closing animation.
        scheduledExecutorService.shutdown()
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 2.5f)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 2.5f)
        val alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
        val finishingAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.patternContainer,
            scaleXHolder,
            scaleYHolder,
            alphaHolder
        )
        finishingAnimation.apply {
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    /*SHOULD BE NOTHING HERE*/
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The base finish handling runs only after the 1-second zoom to 2.5x and fade
                    // to transparent has ended.
                    super@GrowingPatternTrainingFragment.notifyTrainingFinished()
                }

                override fun onAnimationCancel(animation: Animator) {
                    /*SHOULD BE NOTHING HERE*/
                }

                override fun onAnimationRepeat(animation: Animator) {
                    /*SHOULD BE NOTHING HERE*/
                }
            })
        }
        finishingAnimation.start()
    }
}
