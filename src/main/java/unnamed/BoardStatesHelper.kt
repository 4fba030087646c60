package unnamed

import android.os.CountDownTimer

/**
 * Splits a flicker training's time into [steps] equal states: onNextState runs as each state
 * begins (the first at the start), and onTimeout once half the time is out, when the healthy eye's
 * turn ends and the ill eye's begins. stop() keeps remainingMillis, so a BoardStatesTimer started
 * from it goes on where the last one stopped and no state runs twice.
 */
class BoardStatesHelper(private val steps: Int, val duration: Long) {
    var timer: CountDownTimer? = null
    var remainingMillis = duration
    var onNextState: (() -> Unit)? = null
    var onTimeout: (() -> Unit)? = null
    private var statesBegun = 0
    private var timedOut = false

    /** Called by the timer with the time left; runs the callbacks whose moment has come. */
    fun onTimeLeft(millisLeft: Long) {
        remainingMillis = millisLeft
        val elapsed = duration - millisLeft
        while (statesBegun < steps && elapsed >= statesBegun * duration / steps) {
            statesBegun++
            onNextState?.invoke()
        }
        if (!timedOut && elapsed >= duration / 2) {
            timedOut = true
            onTimeout?.invoke()
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
