/*
 * Draws a ball tracing a flower-shaped curve around the screen center. The distance from the
 * center swings with a sine while the direction turns with a different period. A random flag
 * chosen once per instance mirrors the curve horizontally.
 */
package com.rendaro.trainings.move;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import java.util.Random;

import unnamed.FragmentTrainingCanvasAnimationBinding;

public final class FlowerMoveTrainingFragment extends CanvasAnimationTrainingFragment {
    /**
     * The flag is fixed for the life of the instance, so one training never switches between the
     * two mirror images.
     */
    public final boolean mirrored = new Random().nextBoolean();
    public Bitmap ballBitmap;
    public Bitmap canvasBitmap;
    public float centerX;
    public float centerY;

    @Override
    public final void drawFrame(@NonNull Canvas canvas, int drawTime) {
        float x, y;
        // The petal factor runs from -1 to 1 with a period of 5000, while the angle's period is
        // 4000, so the figure repeats every 20000 ms. A negative factor puts the ball on
        // the opposite side of the center.
        float petalsRadius = (float) Math.sin(2 * Math.PI * drawTime / 5000);
        // r is 0 whenever drawTime is a multiple of 2500, for example at 0 or 2500, so the ball
        // passes through the center every 2500. At its widest, x reaches 20 px from either side
        // edge.
        float r = petalsRadius * (this.centerX - 20);
        y = (float) (
            this.centerY - Math.cos(2 * Math.PI * drawTime / 4000) * r
        );

        // The mirrored case only flips the sign of the horizontal term, and the vertical motion is
        // the same in both cases.
        if (mirrored) {
            x = (float) (
                this.centerX + Math.sin(2 * Math.PI * drawTime / 4000) * r
            );
        } else {
            x = (float) (
                this.centerX - Math.sin(2 * Math.PI * drawTime / 4000) * r
            );
        }

        // Passing a null Paint draws the bitmap with default settings.
        canvas.drawBitmap(ballBitmap, x, y, null);

    }

    @Override
    public final void setupTraining(@Nullable Bundle state,
                                    @Nullable Bundle extras,
                                    @NonNull FragmentTrainingCanvasAnimationBinding binding2X) {
        super.setupTraining(state, extras, binding2X);

        ballBitmap = loadBitmap();
        ballBitmap = Bitmap.createScaledBitmap(
            ballBitmap,
            screenHeight / 20,
            screenHeight / 20,
            true
        );
        // Subtracting the ball size centers the bitmap's top-left corner, so the ball itself
        // appears centered.
        centerX = (screenWidth - ballBitmap.getWidth()) / 2f;
        centerY = (screenHeight - ballBitmap.getHeight()) / 2f;

        canvasBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        new Canvas(canvasBitmap);
    }
}
