package com.rendaro.trainings

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.rendaro.R
import com.rendaro.trainings.focus.CircleFocusTrainingFragment
import com.rendaro.trainings.focus.FocusShiftTrainingFragment
import com.rendaro.trainings.focus.GrowingPatternTrainingFragment
import com.rendaro.trainings.focus.YingYangFocusTrainingFragment
import com.rendaro.trainings.gabor.BlurryGaborTrainingFragment
import com.rendaro.trainings.gabor.GaborBlinkingTrainingFragment
import com.rendaro.trainings.gabor.GaborPatchesTrainingFragment
import com.rendaro.trainings.gabor.GrowingGaborTrainingFragment
import com.rendaro.trainings.gabor.SplittingGaborTrainingActivity
import com.rendaro.workout.destination
import com.rendaro.workout.idle
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ScreensRunToTheirFinish
import com.rendaro.workout.TrainingScreenTest
import com.rendaro.workout.screen
import com.rendaro.workout.startWorkout
import com.rendaro.workout.throughTheOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RobolectricTestRunner
import unnamed.UserSession

/** Each focus and Gabor screen, opened as the workout opens it, runs its time and hands on. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class FocusGaborScreensTest(key: String, destination: Int, screen: Class<*>) :
    ScreensRunToTheirFinish(key, destination, screen, ending = if (key == "growing_patterns") 1000L else 0L) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = listOf(
            arrayOf("circle_focus", R.id.fragment_circle_focus_training, CircleFocusTrainingFragment::class.java),
            arrayOf("focus_shift", R.id.fragment_focus_shift_training, FocusShiftTrainingFragment::class.java),
            arrayOf("yinyang_focus", R.id.fragment_ying_yang_focus_training, YingYangFocusTrainingFragment::class.java),
            arrayOf("growing_patterns", R.id.fragment_growing_pattern_training, GrowingPatternTrainingFragment::class.java),
            arrayOf("blurry_gabor", R.id.fragment_blurry_gabor_training, BlurryGaborTrainingFragment::class.java),
            arrayOf("gabor_blinking", R.id.fragment_gabor_blinking_training, GaborBlinkingTrainingFragment::class.java),
            arrayOf("gabor_patches", R.id.fragment_gabor_patches_training, GaborPatchesTrainingFragment::class.java),
            arrayOf("growing_gabor", R.id.fragment_growing_gabor_training, GrowingGaborTrainingFragment::class.java),
            arrayOf("splitting_gabor", R.id.fragment_splitting_gabor_training, SplittingGaborTrainingActivity::class.java)
        )
    }
}

/** The rules the focus and Gabor screens keep over their time. */
@RunWith(RobolectricTestRunner::class)
class FocusGaborRulesTest : TrainingScreenTest() {
    private fun open(key: String, millis: Long) = startWorkout(WorkoutTraining(key, millis)).get().also { idle(3200) }

    @Test
    fun gaborBlinkingKeepsTheOpenEyesCueToTheEnd() {
        // the cue comes at 3 s left; the next 5 s phase (at 5 s) must not replace it
        val workout = open("gabor_blinking", 6000L)
        idle(5400)
        val command = workout.screen().requireView().findViewById<TextView>(R.id.txt_command)
        assertTrue(command.isShown)
        assertEquals("Open your eyes", command.text.toString())
    }

    @Test
    fun focusShiftAnimatesOnlyTheViewsOnShowAfterTheOffer() {
        UserSession.userInfo = null
        val workout = open("focus_shift", 20000L)
        workout.throughTheOffer()
        val screen = workout.screen() as FocusShiftTrainingFragment
        val targets = screen.animatorSet.childAnimations.map { (it as ObjectAnimator).target }
        val views = screen.requireView().run { listOf(findViewById<View>(R.id.img_circle), findViewById<View>(R.id.img_object)) }
        assertEquals(views, targets)
    }

    @Test
    fun gaborPatchLoopsItsTurnUntilTheScreenGoes() {
        // one pass is 1 s still and 8 s turning; at 10 s the second pass runs
        val workout = open("gabor_patches", 12000L)
        val animator = (workout.screen() as GaborPatchesTrainingFragment).animator
        idle(10000)
        assertTrue(animator.isStarted)
        idle(3000)
        assertEquals(R.id.fragment_workout_summary, workout.destination())
        assertFalse(animator.isStarted)
    }
}
