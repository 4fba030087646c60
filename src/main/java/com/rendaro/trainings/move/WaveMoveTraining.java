/*
 * Draws a ball that swings left and right on a sine wave while sliding down the screen over 15000
 * time units and back up over the next 15000. setupTraining derives the geometry that drawFrame
 * reads on every frame and starts an int animator. The lifecycle overrides pause, resume and
 * cancel that animator alongside the base training.
 */
package com.rendaro.trainings.move;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import unnamed.FragmentTrainingCanvasAnimationBinding;
import unnamed.WaveAnimatorUpdateListener;

public final class WaveMoveTraining extends CanvasAnimationTrainingFragment {

    public final Paint paint = new Paint();

    public Bitmap ballBitmap;
    public float centerX;
    public float swingAmplitude;
    public float scrollStep;
    /**
     * Y reached in the last downward frame; the upward phase subtracts from it.
     */
    public float lastY;
    public ValueAnimator accelerateAnimator;

    /**
     * Time units per full side-to-side swing in drawFrame.
     */
    public int cycleDuration = 2500;

    @Override
    public final void setupTraining(final Bundle savedInstanceState, final Bundle bundle, final FragmentTrainingCanvasAnimationBinding binding2) {
        super.setupTraining(savedInstanceState, bundle, binding2);

        ballBitmap = loadBitmap();
        ballBitmap = Bitmap.createScaledBitmap(ballBitmap, screenHeight / 20, screenHeight / 20, true);

        centerX = (screenWidth - ballBitmap.getWidth()) / 2f;
        // Leaves 10 px on each side: with width 1080 and a 100 px ball, center 490 and amplitude
        // 480 give x from 10 to 970.
        swingAmplitude = (screenWidth - ballBitmap.getWidth() - 20) / 2f;
        // Pixels per time unit, so that 15000 units span the full free height; a height of 2000
        // and a 100 px ball give about 0.127.
        scrollStep = (float) (screenHeight - ballBitmap.getHeight()) / 15000;

        // Runs an int from 2500 down to 2200 linearly across the training duration.
        accelerateAnimator = ValueAnimator.ofInt(cycleDuration, 2200);
        accelerateAnimator.setDuration(trainingDuration);
        accelerateAnimator.setRepeatMode(ValueAnimator.RESTART);
        accelerateAnimator.setInterpolator(new LinearInterpolator());
        accelerateAnimator.addUpdateListener(new WaveAnimatorUpdateListener(this, 0));
        accelerateAnimator.start();
    }

    @Override
    public final void drawFrame(final Canvas canvas, final int currentTime) {
        final double progress = currentTime / (double) cycleDuration;

        // Every 15 seconds the ball switches between moving down and moving back up
        if ((currentTime / 15000) % 2 == 0) {
            canvas.drawBitmap(ballBitmap,
                    (float) (centerX - Math.sin(progress * 2 * Math.PI) * swingAmplitude),
                    scrollStep * (currentTime % 15000), paint);

            lastY = (scrollStep * (currentTime % 15000));

        } else {
            canvas.drawBitmap(ballBitmap,
                    (float) (centerX - Math.sin(progress * 2 * Math.PI) * swingAmplitude),
                    (float) (lastY - scrollStep * (currentTime % 15000)), paint);
        }
    }

    @Override
    public final void pauseTraining() {
        super.pauseTraining();
        accelerateAnimator.pause();
    }

    @Override
    public final void resumeTraining() {
        super.resumeTraining();
        if (accelerateAnimator.isPaused()) {
            accelerateAnimator.resume();
        }
    }

    @Override
    public final void notifyTrainingFinished() {
        super.notifyTrainingFinished();
        accelerateAnimator.cancel();
    }
}
