/*
 * Runs the shared screen-run test from ScreensRunToTheirFinish once for each breathing, blinking,
 * stretching and pattern-focus training. Each run gets the training key, the nav destination id
 * the workout should reach for it, and the fragment class expected at that destination. The class
 * defines no tests of its own: every check comes from the base class. Covering one more screen of
 * these kinds means adding a row to the companion's table.
 */
package com.rendaro.trainings

import com.rendaro.R
import com.rendaro.trainings.breathing.AbdominalBreathTrainingFragment
import com.rendaro.trainings.breathing.MidchestBreathTrainingFragment
import com.rendaro.trainings.breathing.ReverseSkullCleanserTrainingFragment
import com.rendaro.trainings.breathing.RhythmicBreathingTrainingFragment
import com.rendaro.trainings.breathing.SingleNostrilBreathTrainingFragment
import com.rendaro.trainings.breathing.SkullCleanserTrainingFragment
import com.rendaro.trainings.breathing.ThreePartBreathTrainingFragment
import com.rendaro.trainings.breathing.UpperchestBreathTrainingFragment
import com.rendaro.trainings.moisture.BlinkingTrainingFragment
import com.rendaro.trainings.moisture.ClosingTightTrainingFragment
import com.rendaro.trainings.pattern.PatternFocusTrainingFragment
import com.rendaro.trainings.physical.HeadAndShouldersTrainingFragment
import com.rendaro.trainings.physical.HeadTiltTrainingFragment
import com.rendaro.trainings.physical.NeckTurnTrainingFragment
import com.rendaro.trainings.physical.ShoulderAndSpineTrainingFragment
import com.rendaro.trainings.physical.ShoulderShrugsTrainingFragment
import com.rendaro.workout.ScreensRunToTheirFinish
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/** Each breathing, blinking, stretching and pattern-focus screen, opened as the workout opens it, runs its time and hands on. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BreathingAndStretchingScreensTest(key: String, destination: Int, screen: Class<*>) : ScreensRunToTheirFinish(key, destination, screen) {
    /**
     * The runner calls screens() and builds one test instance per row, passing the array's
     * elements to the constructor in order. Each row must therefore hold the key, the destination
     * id and the class, in that order and with those types. A row of the wrong shape fails when
     * its instance is constructed, not when its checks run.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = listOf(
            arrayOf("abdominal_breath", R.id.fragment_abdominal_breath_training, AbdominalBreathTrainingFragment::class.java),
            arrayOf("mid_chesht_breath", R.id.fragment_midchest_breath_training, MidchestBreathTrainingFragment::class.java),
            arrayOf("upper_chest_breath", R.id.fragment_uppperchest_breath_training, UpperchestBreathTrainingFragment::class.java),
            arrayOf("rhytmic_breath", R.id.fragment_rhythmic_breathing_training, RhythmicBreathingTrainingFragment::class.java),
            arrayOf("three_part_breath", R.id.fragment_three_part_breath_training, ThreePartBreathTrainingFragment::class.java),
            arrayOf("single_nostril_breath", R.id.fragment_single_nostril_breath_training, SingleNostrilBreathTrainingFragment::class.java),
            arrayOf("skull_cleanser", R.id.fragment_skull_cleanser_training, SkullCleanserTrainingFragment::class.java),
            arrayOf("reverse_skull_cleanser", R.id.fragment_reverse_skull_cleanser_training, ReverseSkullCleanserTrainingFragment::class.java),
            arrayOf("blinking", R.id.fragment_blinking_training, BlinkingTrainingFragment::class.java),
            arrayOf("closing_tight", R.id.fragment_closing_tight_training, ClosingTightTrainingFragment::class.java),
            arrayOf("head_and_shoulders", R.id.fragment_head_and_shoulders_training, HeadAndShouldersTrainingFragment::class.java),
            arrayOf("head_tilt", R.id.fragment_head_tilt_training, HeadTiltTrainingFragment::class.java),
            arrayOf("neck_turn", R.id.fragment_neck_turn_training, NeckTurnTrainingFragment::class.java),
            arrayOf("shoulder_and_spine", R.id.fragment_shoulder_and_spine_training, ShoulderAndSpineTrainingFragment::class.java),
            arrayOf("shoulder_shrugs", R.id.fragment_shoulder_shrugs_training, ShoulderShrugsTrainingFragment::class.java),
            arrayOf("pattern_focus", R.id.fragment_pattern_focus_training, PatternFocusTrainingFragment::class.java)
        )
    }
}
