package unnamed

import android.os.CountDownTimer

/** Counts down a BoardStatesHelper's time a tenth of a second at a time, telling it the time left. */
class BoardStatesTimer(millis: Long, private val helper: BoardStatesHelper) : CountDownTimer(millis, 100L) {
    override fun onTick(millisUntilFinished: Long) = helper.onTimeLeft(millisUntilFinished)

    override fun onFinish() = helper.onTimeLeft(0L)
}
