package com.rendaro.trainings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.rendaro.resetApp
import com.rendaro.trainings.base.CanvasAnimationTrainingFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class CanvasAnimationTrainingTest {
    /** A screen that records the time each frame is drawn at. */
    class FrameRecorder : CanvasAnimationTrainingFragment() {
        val drawTimes = mutableListOf<Int>()
        override fun drawFrame(canvas: Canvas, drawTime: Int) {
            drawTimes += drawTime
        }
    }

    private fun FrameRecorder.drawn(): Int {
        requireView().draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        return drawTimes.last()
    }

    @After
    fun tearDown() = resetApp()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun drawsEachFrameAtTheTimeSinceStartLessThePauses() {
        // frames come every 16 ms of looper time, rather than each moving the clock on by itself
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = FrameRecorder()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // the screen measures time on the wall clock, so real time passes here
        Thread.sleep(300)
        idle(100)
        val beforePause = screen.drawn()
        assertTrue(beforePause >= 300)
        controller.pause()
        Thread.sleep(1500)
        controller.resume()
        idle(100)
        // the paused second and a half does not count
        assertTrue(screen.drawn() - beforePause < 1000)
    }
}
