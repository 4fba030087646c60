package unnamed

import android.os.CountDownTimer
import com.rendaro.trainings.base.BaseTrainingFragment

/**
 * A training's own countdown: each second it keeps the fragment's remainingTime and reports the
 * seconds left (rounded, so the first tick of 57000 ms is 57); at the end remainingTime goes back
 * to -1, so leaving the finished training reports no pause, and the training is finished.
 */
class TrainingCountDownTimer(
    millisInFuture: Long,
    private val fragment: BaseTrainingFragment<*>
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.remainingTime = millisUntilFinished
        fragment.onTimerTick(((millisUntilFinished + 500L) / 1000L).toInt())
    }

    override fun onFinish() {
        fragment.remainingTime = -1L
        fragment.notifyTrainingFinished()
    }
}
