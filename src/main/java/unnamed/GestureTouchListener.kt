package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that tells a view's taps, long presses and horizontal swipes apart. A swipe is a
 * fling that travels mostly sideways, at least SWIPE_DISTANCE px and fast enough.
 */
abstract class GestureTouchListener(context: Context) : View.OnTouchListener {

    open fun onTap() {}

    open fun onLongPress() {}

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap()
            return true
        }

        override fun onLongPress(e: MotionEvent) = this@GestureTouchListener.onLongPress()

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1 ?: return false).x
            if (abs(dx) < SWIPE_DISTANCE || abs(dx) < abs(e2.y - e1.y) || abs(velocityX) < SWIPE_VELOCITY) return false
            if (dx > 0) onSwipeRight() else onSwipeLeft()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
