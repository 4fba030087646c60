package com.rendaro.trainings.relax

import android.graphics.Canvas
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.rendaro.trainings.base.CanvasAnimationTrainingFragment
import com.rendaro.util.TrainingShapesHelper

/**
 * Flashing shapes: each second a random shape flashes in the middle of the screen for half a
 * second, for the user to focus on.
 */
class FlashingShapesTrainingFragment : CanvasAnimationTrainingFragment() {
    private var flash = -1
    private var shapeId = 0

    override fun drawFrame(canvas: Canvas, drawTime: Int) {
        canvas.drawColor(Color.BLACK)
        if (drawTime / 1000 != flash) {
            flash = drawTime / 1000
            shapeId = TrainingShapesHelper.randomFilledShape()
        }
        if (drawTime % 1000 >= 500) return
        val size = minOf(canvas.width, canvas.height) / 2
        ContextCompat.getDrawable(requireContext(), shapeId)?.run {
            setBounds((canvas.width - size) / 2, (canvas.height - size) / 2, (canvas.width + size) / 2, (canvas.height + size) / 2)
            draw(canvas)
        }
    }
}
