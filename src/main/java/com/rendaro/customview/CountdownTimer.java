/*
 * Drives a TimerTextView once per second. Each tick rounds the remaining time to whole seconds,
 * stores it in the view and shows it either as a plural hours or minutes phrase or as clock text.
 * On finish it stops and hides the view, then calls the view's finish listener if one is set.
 */
package com.rendaro.customview;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.rendaro.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimer extends CountDownTimer {
    public final TimerTextView view;
    public final boolean showUnits;

    public CountdownTimer(long millisInFuture, TimerTextView view, boolean showUnits) {
        super(millisInFuture, 1000L);
        this.view = view;
        this.showUnits = showUnits;
    }

    @Override
    public void onFinish() {
        // Stopping first sets the view's state to STOPPED and drops its timer before the listener
        // runs.
        view.stopTimer();
        view.setVisibility(View.GONE);

        // Call the callback
        TimerTextView.OnTimerFinishListener onTimerFinishListener = view.onTimerFinishListener;

        if (onTimerFinishListener != null) {
            onTimerFinishListener.onTimerFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds to the nearest second so the display doesn't lag a tick behind: 59,400 ms becomes
        // 59,000 and 59,600 becomes 60,000.
        view.millisLeft = Math.round(millisUntilFinished / 1000.0) * 1000;
        String time = showUnits ? getUnitsString(view.millisLeft) : TimerTextView.formatTime(view.millisLeft);

        view.setText(time);
    }

    /**
     * Converts passed time to the string, including units
     *
     * @param millis the time to convert
     * @return the hours or minutes as a plural string, or the formatted time when less than a minute is left
     */
    @NonNull
    private String getUnitsString(long millis) {
        // Transform from milliseconds to minutes
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        // Only the largest unit is shown: 3,900,000 ms is 1 hour and 5 minutes and returns the
        // hours phrase for 1; 125,000 ms returns the minutes phrase for 2; 45,000 ms falls through
        // to formatTime.
        long min = minutes - (hours * 60);
        if (hours > 0) {
            String quantityString = view.getContext().getResources().getQuantityString(R.plurals.in_hours, (int) hours, hours);
            Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026rs, hours.toInt(), hours)");
            return quantityString;
        } else if (min > 0) {
            String quantityString = view.getContext().getResources().getQuantityString(R.plurals.in_minutes, (int) min, min);
            Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026minutes.toInt(), minutes)");
            return quantityString;
        } else {
            return TimerTextView.formatTime(millis);
        }
    }
}
