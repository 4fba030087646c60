package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Lays the splash out edge to edge, under the system bars.
 */
object WindowSetup {
    fun setUp(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
