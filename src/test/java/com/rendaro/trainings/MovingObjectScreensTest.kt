/*
 * One parameterized class runs the shared screen-run test for every moving-object training. It
 * takes each destination id from TrainingNavigationType.MAP_BY_KEY instead of listing it, so a key
 * missing from that map fails with a null-pointer error when the instance is built. A second class
 * starts single-training workouts and watches the ball, the first child of the screen's root view,
 * as looper time advances. It checks that a rectangular lap stays inside the root's bounds. It
 * also checks that a diagonal move freezes while the cancel dialog is open and moves again once
 * the user keeps going.
 */
package com.rendaro.trainings

import android.view.View
import android.view.ViewGroup
import com.rendaro.R
import com.rendaro.trainings.model.TrainingNavigationType
import com.rendaro.trainings.move.*
import com.rendaro.ui.bottomsheet.canceltraining.TrainingCancelDialogFragment
import com.rendaro.workout.ScreensRunToTheirFinish
import com.rendaro.workout.TrainingScreenTest
import com.rendaro.workout.idle
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.screen
import com.rendaro.workout.startWorkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RobolectricTestRunner

/** Each moving-object screen, opened as the workout opens it (at its key's nav id), runs its time and hands on. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class MovingObjectScreensTest(key: String, screen: Class<*>) :
    ScreensRunToTheirFinish(key, TrainingNavigationType.MAP_BY_KEY[key]!!.navigationId, screen) {
    /**
     * Rows carry only the key and the class; the destination comes from the key.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = listOf(
            arrayOf("butterfly_move", ButterflyMoveTrainingFragment::class.java),
            arrayOf("circle_move", CircleMoveTrainingFragment::class.java),
            arrayOf("closed_eye_move", ClosedEyeMoveTraining::class.java),
            arrayOf("cross_move", CrossMoveTrainingFragment::class.java),
            arrayOf("diagonal_move", DiagonalMoveTrainingFragment::class.java),
            arrayOf("ellipsis_move", EllipsisMoveTrainingFragment::class.java),
            arrayOf("flower_move", FlowerMoveTrainingFragment::class.java),
            arrayOf("infinity_move", InfinityMoveTrainingFragment::class.java),
            arrayOf("irregular_move", IrregularMoveTrainingFragment::class.java),
            arrayOf("jumping_move", JumpingMoveTrainingFragment::class.java),
            arrayOf("left_right_move", LeftRightMoveTrainingFragment::class.java),
            arrayOf("random_move", RandomMoveTrainingFragment::class.java),
            arrayOf("rectangular_move", RectangularMoveTrainingFragment::class.java),
            arrayOf("roller_coaster", RollerCoasterTrainingFragment::class.java),
            arrayOf("spiral_move", SpiralMoveTrainingFragment::class.java),
            arrayOf("spring_move", SpringMoveTrainingFragment::class.java),
            arrayOf("trajectory_move", TrajectoryMove::class.java),
            arrayOf("wave_move", WaveMoveTraining::class.java)
        )
    }
}

/** The paths the move base runs keep the ball on the screen, and it holds still while paused. */
@RunWith(RobolectricTestRunner::class)
class MovePathTest : TrainingScreenTest() {
    @Test
    fun rectangularLapStaysInsideTheScreen() {
        val workout = startWorkout(WorkoutTraining("rectangular_move", 10_000L)).get()
        idle(3200)
        val root = workout.screen().requireView() as ViewGroup
        val ball = root.getChildAt(0)
        var moved = 0f
        // Eighty samples of 100 ms each cover 8 s of the 10 s training, and every sample is
        // checked.
        repeat(80) {
            idle(100)
            // Both edges are checked: the left edge at or past 0, and the right edge, x plus
            // width, within the root's width. The message carries the numbers when this fails.
            assertTrue("x ${ball.x} of ${root.width}", ball.x >= 0 && ball.x + ball.width <= root.width)
            assertTrue("y ${ball.y} of ${root.height}", ball.y >= 0 && ball.y + ball.height <= root.height)
            // translationY goes negative as the ball rises, so the negated maximum is the highest
            // climb. It must pass half the root's height.
            moved = maxOf(moved, -ball.translationY)
        }
        assertTrue("the ball climbs", moved > root.height / 2)
    }

    @Test
    fun theBallStandsStillWhileTheCancelDialogIsOpen() {
        val workout = startWorkout(WorkoutTraining("diagonal_move", 10_000L)).get()
        // Four seconds first, so the ball is already moving when back is pressed.
        idle(4000)
        val ball = (workout.screen().requireView() as ViewGroup).getChildAt(0)
        workout.onBackPressedDispatcher.onBackPressed()
        // The position is recorded right after back is pressed and must stay unchanged for 2 s
        // while the dialog is open.
        val stood = ball.translationX to ball.translationY
        idle(2000)
        assertEquals(stood, ball.translationX to ball.translationY)
        // The dialog is looked up among the children of the activity's single top fragment. first
        // throws if no cancel dialog is attached there.
        workout.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .first { it is TrainingCancelDialogFragment }
            .requireView().findViewById<View>(R.id.keep_button).performClick()
        idle(500)
        // Half a second after keep is tapped, the ball has to be somewhere other than where it
        // stood.
        assertNotEquals(stood, ball.translationX to ball.translationY)
    }
}
