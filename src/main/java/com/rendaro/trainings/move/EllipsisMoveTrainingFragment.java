/*
 * Draws a ball moving around an ellipse centered on the screen, with one turn every 6000 of
 * drawTime. The starting direction is random. onTimerTick flips the direction once when half of
 * the training remains, and drawFrame reads movingForward on every frame to pick the sign of the
 * horizontal term.
 */
package com.rendaro.trainings.move;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import java.util.Random;

import unnamed.FragmentTrainingCanvasAnimationBinding;

public final class EllipsisMoveTrainingFragment extends CanvasAnimationTrainingFragment {
    public Bitmap ballBitmap;
    public final Paint paint = new Paint();
    public float centerX;
    public float centerY;
    public float radiusX;
    public float radiusY;
    /**
     * The direction is chosen independently for each fragment instance when it is constructed.
     */
    public boolean movingForward = new Random().nextBoolean();

    // reverses the direction once half of the training has passed
    @Override
    public final void onTimerTick(int secondsLeft) {
        // The flip happens only on an exact match. With a trainingDuration of 60000 it happens
        // when secondsLeft is 30.
        if (secondsLeft == (int) ((trainingDuration / 1000) / 2)) {
            movingForward = !movingForward;
        }
    }

    @Override
    public final void drawFrame(@NonNull Canvas canvas, int drawTime) {
        // At angle 0 the ball sits at the top of the ellipse, at centerX and centerY minus
        // radiusY.
        double angle = (double) drawTime / 6000 * 2 * Math.PI;
        double x, y;
        if (movingForward) {
            x = centerX + Math.sin(angle) * radiusX;
            y = centerY - Math.cos(angle) * radiusY;
        } else {
            // Only x is negated, so the ball keeps the same vertical motion while circling the
            // other way.
            x = centerX - Math.sin(angle) * radiusX;
            y = centerY - Math.cos(angle) * radiusY;
        }
        canvas.drawBitmap(ballBitmap, (float) x, (float) y, paint);
    }

    @Override
    public final void setupTraining(@Nullable Bundle state,
                                    @Nullable Bundle extras,
                                    @NonNull FragmentTrainingCanvasAnimationBinding binding2X) {
        super.setupTraining(state, extras, binding2X);
        ballBitmap = loadBitmap();
        // The ball is a square whose side is a twentieth of the screen height. A 2000 px tall
        // screen gives a 100 px ball.
        ballBitmap = Bitmap.createScaledBitmap(ballBitmap, screenHeight / 20, screenHeight / 20, true);
        centerX = (screenWidth - ballBitmap.getWidth()) / 2f;
        centerY = (screenHeight - ballBitmap.getHeight()) / 2f;
        // centerX already excludes the ball width, so x ranges from 15 to screenWidth minus the
        // ball width minus 15. In the same way, y keeps 20 px from the top and bottom.
        radiusX = centerX - 15;
        radiusY = centerY - 20;
    }
}
