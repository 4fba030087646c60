/*
 * Gives out a random drawable resource id to use as the shape for a training. It keeps two lists
 * of shape drawables, filled and stroke, and each list is built only on its first access. The two
 * lists are in matching order.
 */
package com.rendaro.util

import com.rendaro.R

object TrainingShapesHelper {

    /**
     * There are 17 entries, and shape_11 is not in the list. The same index in
     * trainingStrokeShapes gives the stroke drawable of the same shape, so both lists must be
     * edited together.
     */
    private val trainingFilledShapes: List<Int> by lazy {
        listOf(
            R.drawable.shape_1,
            R.drawable.shape_2,
            R.drawable.shape_3,
            R.drawable.shape_4,
            R.drawable.shape_5,
            R.drawable.shape_6,
            R.drawable.shape_7,
            R.drawable.shape_8,
            R.drawable.shape_9,
            R.drawable.shape_10,
            R.drawable.shape_12,
            R.drawable.shape_13,
            R.drawable.shape_14,
            R.drawable.shape_15,
            R.drawable.shape_16,
            R.drawable.shape_17,
            R.drawable.shape_18
        )
    }

    private val trainingStrokeShapes: List<Int> by lazy {
        listOf(
            R.drawable.shape_1_stroke,
            R.drawable.shape_2_stroke,
            R.drawable.shape_3_stroke,
            R.drawable.shape_4_stroke,
            R.drawable.shape_5_stroke,
            R.drawable.shape_6_stroke,
            R.drawable.shape_7_stroke,
            R.drawable.shape_8_stroke,
            R.drawable.shape_9_stroke,
            R.drawable.shape_10_stroke,
            R.drawable.shape_12_stroke,
            R.drawable.shape_13_stroke,
            R.drawable.shape_14_stroke,
            R.drawable.shape_15_stroke,
            R.drawable.shape_16_stroke,
            R.drawable.shape_17_stroke,
            R.drawable.shape_18_stroke
        )
    }

    fun randomFilledShape(): Int {
        // The list is never empty, so random() cannot throw. Each call picks on its own, so two
        // calls in a row can return the same shape.
        return trainingFilledShapes.random()
    }
}
