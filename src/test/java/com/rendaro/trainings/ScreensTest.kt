package com.rendaro.trainings

import com.rendaro.resetApp
import com.rendaro.user.UserInfo
import com.rendaro.workout.runToItsFinish
import com.rendaro.workout.signInForWorkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** A screen opened as the workout opens it (after instructionMillis) runs its time and hands on. */
abstract class ScreensTest(
    private val key: String,
    private val destination: Int,
    private val screen: Class<*>,
    private val instructionMillis: Long = 3000
) {
    @Before
    fun signIn() = signInForWorkout(UserInfo(uid = "user-1", email = "a@b.c", healthPoints = 40, goal = 25))

    @After
    fun tearDown() = resetApp()

    @Test
    fun runsToItsFinish() = assertEquals(screen, runToItsFinish(key, destination, instructionMillis).javaClass)
}
