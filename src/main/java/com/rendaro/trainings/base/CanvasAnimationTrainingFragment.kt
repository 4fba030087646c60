/*
 * Training base that draws every frame on a plain View added to the layout's root, passing the
 * subclass's drawFrame the milliseconds of active training. A SyncedRenderer callback measures
 * that time and invalidates the view. pauseTraining unregisters the frame callback and remembers
 * when it paused, and resumeTraining adds the paused span to totalPausedTime before restarting the
 * renderer.
 */
package com.rendaro.trainings.base

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.Choreographer
import android.view.View
import com.rendaro.R
import com.rendaro.util.SyncedRenderer
import unnamed.FragmentTrainingCanvasAnimationBinding

abstract class CanvasAnimationTrainingFragment : BaseTrainingFragment<FragmentTrainingCanvasAnimationBinding>() {

    private lateinit var binding: FragmentTrainingCanvasAnimationBinding
    private lateinit var canvasView: CanvasView
    private lateinit var renderer: SyncedRenderer
    private var startTime: Long = 0
    private var lastFrameTime: Long = 0
    /**
     * Sum of all pauses, subtracted so drawTime does not advance while paused. For example, with
     * the start at 0, the last frame at 5000 ms and a resume at 8000 ms, 3000 is added, and a
     * frame at 8016 ms draws at 5016.
     */
    private var totalPausedTime: Long = 0
    private var pausedAt: Long = 0
    private var drawTime: Int = 0
    abstract fun drawFrame(canvas: Canvas, drawTime: Int)

    final override fun getLayoutId(): Int = R.layout.fragment_training_canvas_animation

    override fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: FragmentTrainingCanvasAnimationBinding
    ) {
        this.binding = binding
        canvasView = CanvasView(requireContext())
        this.binding.rootLayout.addView(canvasView)

        lastFrameTime = System.currentTimeMillis()
        startTime = lastFrameTime
        renderer = SyncedRenderer {
            lastFrameTime = System.currentTimeMillis()
            drawTime = if(totalPausedTime != 0L){
                (lastFrameTime - startTime - totalPausedTime).toInt()
            } else {
                (lastFrameTime - startTime).toInt()
            }
            canvasView.invalidate()
        }
    }

    override fun resumeTraining() {
        super.resumeTraining()

        // pausedAt is still 0 on the first resume, so nothing is added then.
        if (pausedAt != 0L) {
            totalPausedTime += System.currentTimeMillis() - pausedAt
        }

        renderer.start()
    }

    override fun pauseTraining() {
        super.pauseTraining()

        // Uses the last frame's time rather than now, so drawing continues from the frame shown
        // before the pause.
        pausedAt = lastFrameTime
        renderer.choreographer.removeFrameCallback(renderer.frameCallback)
        renderer.frameCallback = null
    }

    private inner class CanvasView(context: Context) : View(context) {

        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            canvas?.let { drawFrame(it, drawTime) }
        }
    }

}
