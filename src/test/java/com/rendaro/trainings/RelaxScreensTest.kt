/*
 * Runs one inherited finish check for each of ten relax trainings. The parameterized runner builds
 * a test instance for every row that screens returns, and that instance opens its training alone
 * in a workout. The check then asserts the training's navigation destination, its screen class and
 * the hand-over to the summary. The constructor turns the key into the wait before the screen:
 * 6000 ms for palming and 3000 for every other key. No row passes a closing animation, so each
 * case runs with none.
 */
package com.rendaro.trainings

import com.rendaro.R
import com.rendaro.workout.ScreensRunToTheirFinish
import com.rendaro.trainings.relax.ChessBoardFlickerTrainingFragment
import com.rendaro.trainings.relax.ColorStripesTrainingFragment
import com.rendaro.trainings.relax.ColorfulPathTrainingFragment
import com.rendaro.trainings.relax.FlashingShapesTrainingFragment
import com.rendaro.trainings.relax.LightFlareTrainingFragment
import com.rendaro.trainings.relax.MergeImagesTrainingFragment
import com.rendaro.trainings.relax.PalmingTrainingFragment
import com.rendaro.trainings.relax.TrafficLightsTrainingFragment
import com.rendaro.trainings.relax.YinYangFlickerTrainingFragment
import com.rendaro.trainings.relax.kaleidoscope.KaleidoscopeTrainingFragment
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/**
 * Each relax screen runs its time and hands on.
 * A lone palming first asks, for 3 s more, to take glasses off.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class RelaxScreensTest(key: String, destination: Int, screen: Class<*>) :
    ScreensRunToTheirFinish(key, destination, screen, if (key == "palming") 6000 else 3000) {
    /**
     * Each row gives the constructor's three arguments in its order: the training key, the
     * navigation destination id and the expected screen class.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = listOf(
            arrayOf("chessboard_flicker", R.id.fragment_chessboard_flicker_training, ChessBoardFlickerTrainingFragment::class.java),
            arrayOf("color_stripes", R.id.fragment_color_stripes_training, ColorStripesTrainingFragment::class.java),
            arrayOf("colorful_path", R.id.fragment_colorful_path_training, ColorfulPathTrainingFragment::class.java),
            arrayOf("merge_images", R.id.fragment_merge_images_training, MergeImagesTrainingFragment::class.java),
            arrayOf("palming", R.id.fragment_palming_training, PalmingTrainingFragment::class.java),
            arrayOf("traffic_lights", R.id.fragment_traffic_lights_training, TrafficLightsTrainingFragment::class.java),
            arrayOf("yinyang_flicker", R.id.fragment_yinyang_flicker_training, YinYangFlickerTrainingFragment::class.java),
            arrayOf("kaleidoscope", R.id.fragment_kaleidoscope_training, KaleidoscopeTrainingFragment::class.java),
            arrayOf("flashing_shapes", R.id.fragment_flashing_shapes_training, FlashingShapesTrainingFragment::class.java),
            arrayOf("light_flare", R.id.fragment_light_flare_training, LightFlareTrainingFragment::class.java)
        )
    }
}
