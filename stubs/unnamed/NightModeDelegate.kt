// Stand-in for AppCompatDelegate's static night-mode state (appcompat keeps it private), under the
// names the app reads.
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference

object NightModeDelegate {
    /** Setting it goes through AppCompatDelegate, which re-applies the mode to each live delegate. */
    var defaultNightMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()
        set(value) = AppCompatDelegate.setDefaultNightMode(value)

    val delegatesLock = Any()

    /** Empty: the setter above has already applied the mode to every live delegate. */
    val activeDelegates: List<WeakReference<Delegate>> = emptyList()

    class Delegate {
        fun applyNightMode() {}
    }
}
