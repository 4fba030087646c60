/*
 * Draws a ball tracing a figure eight, one loop per period of drawTime, with consecutive loops
 * alternating above and below the screen center. setupTraining sizes the ball and derives the
 * center and amplitude. It also builds two linear int animators, 400 to 800 and 800 to 400, each
 * lasting a quarter of the training, with their own update listeners. It starts only the rising
 * one. The pause, resume and finish overrides pass the lifecycle on to both animators, so
 * setupTraining must run before any of them.
 */
package com.rendaro.trainings.move;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import unnamed.FragmentTrainingCanvasAnimationBinding;
import unnamed.InfinityUpdateListener;

public final class InfinityMoveTrainingFragment extends CanvasAnimationTrainingFragment {

    public Bitmap ballBitmap;
    /**
     * drawFrame divides by period, so it must hold a positive value in the same units as drawTime
     * before frames are drawn.
     */
    public double period;
    public float centerX;
    public float centerY;
    public float amplitude;
    public int cycleIndex;
    public ValueAnimator accelerateAnimator;
    public ValueAnimator decelerateAnimator;

    @Override
    public final void notifyTrainingFinished() {
        super.notifyTrainingFinished();
        accelerateAnimator.cancel();
        decelerateAnimator.cancel();
    }

    @Override
    public final void resumeTraining() {
        super.resumeTraining();
        // The isPaused checks make resume act only on an animator that pauseTraining actually
        // paused.
        if (accelerateAnimator.isPaused()) {
            accelerateAnimator.resume();
        }
        if (decelerateAnimator.isPaused()) {
            decelerateAnimator.resume();
        }
    }

    @Override
    public final void pauseTraining() {
        super.pauseTraining();
        accelerateAnimator.pause();
        decelerateAnimator.pause();
    }

    @Override
    public final void drawFrame(@NonNull Canvas canvas, int drawTime) {
        // Changing period mid-training shifts cycleIndex, and so can switch loops.
        cycleIndex = (int) (drawTime / period);

        float x = (float) (centerX - Math.sin(2 * Math.PI * drawTime / period) * amplitude);
        float y;

        // alternates between the upper and the lower loop of the figure eight
        if (cycleIndex == 0 || (cycleIndex % 2 == 0)) {
            y = (float) (centerY - amplitude + Math.cos(2 * Math.PI * drawTime / period) * amplitude);
        } else {
            y = (float) (centerY + amplitude - Math.cos(2 * Math.PI * drawTime / period) * amplitude);
        }

        canvas.drawBitmap(ballBitmap, x, y, null);
    }

    @Override
    public final void setupTraining(@Nullable Bundle state,
                                    @Nullable Bundle extras,
                                    @NonNull FragmentTrainingCanvasAnimationBinding binding2X) {
        super.setupTraining(state, extras, binding2X);

        ballBitmap = loadBitmap();
        ballBitmap = Bitmap.createScaledBitmap(ballBitmap,
            screenHeight / 20, screenHeight / 20, true);
        centerX = (screenWidth - ballBitmap.getWidth()) / 2f;
        centerY = (screenHeight - ballBitmap.getHeight()) / 2f;
        // Each loop spans 2 times amplitude vertically, so the vertical limit is halved. A centerY
        // of 500 caps amplitude at 240, and the top loop then reaches y = 20.
        amplitude = Math.min(centerX - 20, (centerY - 20) / 2);

        // With a trainingDuration of 60000, each animator runs for 15000.
        accelerateAnimator = ValueAnimator.ofInt(400, 800)
            .setDuration(trainingDuration / 4);
        accelerateAnimator.setRepeatMode(ValueAnimator.RESTART);
        accelerateAnimator.setInterpolator(new LinearInterpolator());
        accelerateAnimator.addUpdateListener(new InfinityUpdateListener(this, 0));
        accelerateAnimator.start();

        // This animator is only configured here. The pause, resume and finish overrides still act
        // on it.
        decelerateAnimator = ValueAnimator.ofInt(800, 400)
            .setDuration(trainingDuration / 4);
        decelerateAnimator.setRepeatMode(ValueAnimator.RESTART);
        decelerateAnimator.setInterpolator(new LinearInterpolator());
        decelerateAnimator.addUpdateListener(new InfinityUpdateListener(this, 1));
    }
}
