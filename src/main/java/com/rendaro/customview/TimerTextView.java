package com.rendaro.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendaro.trainings.model.TimerState;

import kotlin.jvm.internal.Intrinsics;

public final class TimerTextView extends AppCompatTextView {
    /**
     * -1 means no tick has happened since the last start. CountdownTimer.onTick overwrites it, and
     * stopTimer leaves the last value in place.
     */
    public long millisLeft = -1L;
    public CountDownTimer countDownTimer;
    public TimerState timerState;
    public OnTimerFinishListener onTimerFinishListener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.timerState = TimerState.NOT_STARTED;
    }

    @NonNull
    public static String formatTime(long millis) {
        // Example: 3,725,000 ms is 1 h, 2 min, 5 s, giving "1:02:05". 65,000 ms gives "1:05".
        // Single digits get a leading zero, but hours and the leading minutes are never padded.
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long min = minutes - (hours * 60);
        seconds = (seconds - (min * 60)) - ((hours * 60) * 60);
        if (hours == 0) {
            return min + ":" + (String.valueOf(seconds).length() == 2 ? Long.valueOf(seconds) : "0" + seconds);
        } else {
            return hours + ":" +
                    (String.valueOf(min).length() == 2 ? Long.valueOf(min) : "0" + min) + ":" +
                    (String.valueOf(seconds).length() == 2 ? Long.valueOf(seconds) : "0" + seconds);
        }
    }

    /**
     * Start the countdown timer to the time passed.
     * When the timer is finished, this view is hidden.
     *
     * @param millis - the time to countdown
     * @param showUnits - a boolean indicating whether to show the remaining time as hours or minutes
     */
    public final void startTimer(long millis, boolean showUnits) {
        // This undoes the hiding done by CountdownTimer.onFinish, so a finished timer can be
        // restarted.
        setVisibility(View.VISIBLE);
        millisLeft = -1L;
        // The running timer is cancelled so two timers never write to this view at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // start() returns the same timer, so the stored reference can be cancelled later.
        this.countDownTimer = new CountdownTimer(millis, this, showUnits).start();
        timerState = TimerState.STARTED;
    }

    /**
     * Stop the countdown timer if it exists
     */
    public final void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the reference makes a second stopTimer call a no-op.
        this.countDownTimer = null;
        timerState = TimerState.STOPPED;
    }

    public final long getMillisLeft() {
        return millisLeft;
    }

    public final TimerState getTimerState() {
        return timerState;
    }

    public interface OnTimerFinishListener {
        public void onTimerFinish();
    }

    /**
     * Sets a callback to be executed when the timer reaches zero.
     * 
     * <p>Only one listener can be set at a time. Subsequent calls will replace
     * the previously set listener.
     *
     * @param onTimerFinishListener the callback to invoke when the timer finishes.
     *                              Cannot be {@code null}.
     */
    public final void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener) {
        Intrinsics.checkNotNullParameter(onTimerFinishListener, "onTimerFinishListener");
        this.onTimerFinishListener = onTimerFinishListener;
    }
}
