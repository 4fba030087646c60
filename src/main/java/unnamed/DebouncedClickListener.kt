package unnamed

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on one click per interval: clicks closer than intervalMs to the last
 * one passed on are dropped.
 */
abstract class DebouncedClickListener(private val intervalMs: Long) : View.OnClickListener {
    private var lastClickAt = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return
        lastClickAt = now
        onDebouncedClick(v)
    }
}
