package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View

/** A GestureTouchListener that only watches the touches: the view still scrolls and clicks. */
abstract class SwipeTouchListener(context: Context) : GestureTouchListener(context) {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        super.onTouch(v, event)
        return false
    }
}
