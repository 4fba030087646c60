/*
 * Checks goalStep, which snaps any seek bar value to a goal step, and goalMinutes, which turns a
 * goal into minutes.
 */
package com.rendaro.statistics.goal

import org.junit.Assert.assertEquals
import org.junit.Test

/** The daily goal's seek bar steps: from 25, then multiples of 10; and its minutes. */
class GoalStepsTest {
    @Test
    fun goalStepsFrom25InTens() {
        assertEquals(25, goalStep(0))
        assertEquals(25, goalStep(24))
        assertEquals(25, goalStep(25))
        // Every value up to 25 gives 25. Above it, values round to the nearest ten: 26 to 34 give
        // 30, and 35 gives 40.
        assertEquals(30, goalStep(26))
        assertEquals(30, goalStep(34))
        assertEquals(40, goalStep(35))
        assertEquals(100, goalStep(100))
        assertEquals(listOf(25, 30, 40, 50, 60, 70, 80, 90, 100), (0..100).map(::goalStep).distinct())
    }

    @Test
    fun minutesAreAFifthOfTheGoal() {
        assertEquals(5, goalMinutes(25))
        assertEquals(10, goalMinutes(50))
    }
}
