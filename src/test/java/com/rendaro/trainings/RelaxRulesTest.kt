package com.rendaro.trainings

import android.view.ViewGroup
import android.widget.TextView
import com.rendaro.R
import com.rendaro.resetApp
import com.rendaro.user.UserInfo
import com.rendaro.workout.idle
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.screen
import com.rendaro.workout.signInForWorkout
import com.rendaro.workout.startWorkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BoardStatesHelper
import unnamed.BoardStatesTimer

@RunWith(RobolectricTestRunner::class)
class RelaxRulesTest {
    @After
    fun tearDown() = resetApp()

    /** States begin once each, in order, and the ill eye's turn at half time; a stop holds the time. */
    @Test
    fun boardStatesRunInOrderAndHoldTheirTimeWhenStopped() {
        val events = StringBuilder()
        val helper = BoardStatesHelper(3, 6000L)
        helper.onNextState = { events.append('s') }
        helper.onTimeout = { events.append('t') }
        helper.timer = BoardStatesTimer(helper.remainingMillis, helper).start()
        idle(2500)
        helper.stop()
        idle(3000)
        assertEquals("ss", events.toString())
        helper.timer = BoardStatesTimer(helper.remainingMillis, helper).start()
        idle(4000)
        assertEquals("ssts", events.toString())
    }

    /**
     * The chessboard shows its big 3x5 boards for the healthy eye, then 6x10 ones for the ill eye; the
     * kaleidoscope asks to cover the left eye from half time. Each opens after 6 s of instructions.
     */
    @Test
    fun chessboardGoesFromBigToSmallCellsAndKaleidoscopeSwitchesEyesAtHalfTime() {
        signInForWorkout(UserInfo(uid = "user-1", email = "a@b.c", healthPoints = 40, goal = 25))
        val workout = startWorkout(WorkoutTraining("chessboard_flicker", 6000L), WorkoutTraining("kaleidoscope", 6000L)).get()
        idle(2000 + 6000 + 500)
        val board = workout.screen().requireView() as ViewGroup
        assertEquals(15, board.childCount)
        idle(3000)
        assertEquals(60, board.childCount)
        idle(2500 + 6000 + 1000)
        val instruction = workout.screen().requireView().findViewById<TextView>(R.id.instruction_text)
        assertEquals(workout.getString(R.string.cover_your_right_eye), instruction.text)
        idle(3000)
        assertEquals(workout.getString(R.string.cover_your_left_eye), instruction.text)
    }
}
