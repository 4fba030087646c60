/*
 * Draws the ball on a canvas circling the screen centre on a radius that swells and shrinks, with
 * the direction picked at random once per fragment instance. Each frame's position depends only on
 * the elapsed time: one lap every 3 s, scaled by a stretch factor from a 30 s sine.
 */
package com.rendaro.trainings.move;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import java.util.Random;

import unnamed.FragmentTrainingCanvasAnimationBinding;

public final class SpringMoveTrainingFragment extends CanvasAnimationTrainingFragment {

    private static final float BORDER_OFFSET = 10;

    public Bitmap ball;
    public float restX;
    public float centerY;
    public final boolean clockwise;

    public final Paint paint = new Paint();

    {
        clockwise = new Random().nextBoolean();
    }

    @Override
    public void setupTraining(Bundle savedInstanceState, Bundle argumentsBundle, FragmentTrainingCanvasAnimationBinding binding) {
        super.setupTraining(savedInstanceState, argumentsBundle, binding);

        ball = loadBitmap();
        
        ball = Bitmap.createScaledBitmap(
                ball, 
                screenHeight / 20, 
                screenHeight / 20, 
                true
        );

        restX = (screenWidth - ball.getWidth()) / 2.0F;
        centerY = (screenHeight - ball.getHeight()) / 2.0F;
    }

    @Override
    public void drawFrame(Canvas canvas, int elapsedTimeMs) {

        // The circle's radius grows and shrinks over a 30 s period.
        final float stretch = (float) Math.sin(2 * Math.PI * ((double) elapsedTimeMs / 30000)) * (restX - BORDER_OFFSET);

        // stretch is signed: it is 0 at 0, 15 and 30 s and peaks at restX − BORDER_OFFSET at 7.5
        // s. Between 15 and 30 s it is negative, which puts the ball on the opposite side of its
        // circle. At the peak, x spans BORDER_OFFSET to screenWidth − ball width − BORDER_OFFSET.
        if (clockwise) {
            canvas.drawBitmap(
                    ball,
                    (float) (restX + Math.sin(2 * Math.PI * ((double) elapsedTimeMs / 3000)) * stretch),
                    (float) (centerY - Math.cos(2 * Math.PI * ((double) elapsedTimeMs / 3000)) * stretch),
                    paint
            );
        } else {
            canvas.drawBitmap(
                    ball,
                    (float) (restX - Math.sin(2 * Math.PI * ((double) elapsedTimeMs / 3000)) * stretch),
                    (float) (centerY - Math.cos(2 * Math.PI * ((double) elapsedTimeMs / 3000)) * stretch),
                    paint
            );
        }

    }
    
}
