package unnamed

import android.content.Context
import android.view.View

/**
 * Placeholder, only so that WaveAnimatorUpdateListener builds: the members its type 1 sets. Part H
 * writes the real wave view (the kaleidoscope's); on merging, its file replaces this one.
 */
class WaveProgressView(context: Context) : View(context) {
    var firstWaveOffset = 0
    var secondWaveOffset = 0
    var speedDivisor = 2f

    fun updateWaves() {}
}
