/*
 * Draws the ball on a canvas circling a point that drifts vertically, with the direction picked at
 * random once per fragment instance. setupTraining scales the bitmap and fixes the centre and
 * radius. drawFrame computes each position from the elapsed time alone, so no state carries
 * between frames.
 */
package com.rendaro.trainings.move;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import java.util.Random;

import unnamed.FragmentTrainingCanvasAnimationBinding;

public final class SpiralMoveTrainingFragment extends CanvasAnimationTrainingFragment {
    
    public Bitmap ball;
    public float centerX;
    public float centerY;
    public float radius;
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

        centerX = (screenWidth - ball.getWidth()) / 2.0F;
        centerY = (screenHeight - ball.getHeight()) / 2.0F;

        // Keeps the ball 20 px from each side: x runs from 20 to screenWidth − ball width − 20.
        radius = centerX - 20;
    }

    @Override
    public void drawFrame(Canvas canvas, int elapsedTimeMs) {
        
        // The ball circles every 6 s while the circle drifts up and down over 48 s.
        final float moveY = (float) Math.cos(2 * Math.PI * ((double) elapsedTimeMs / 48000)) * (centerY - centerX);
        
        // On a portrait screen, the drift amplitude centerY − centerX makes the top of the ball
        // reach 20 and its bottom screenHeight − ball height − 20; width 1080, height 2000 and
        // ball 100 give y from 20 to 1880. At time 0 the ball is at the top of its circle and
        // moves toward larger x, which is clockwise with canvas y pointing down; the else branch
        // mirrors x.
        if (clockwise) {
            canvas.drawBitmap(
                    ball,
                    (float) (centerX + radius * Math.sin(2 * Math.PI * ((double) elapsedTimeMs / 6000))),
                    (float) (centerY - radius * Math.cos(2 * Math.PI * ((double) elapsedTimeMs / 6000)) + moveY),
                    paint
            );
        } else {
            canvas.drawBitmap(
                    ball,
                    (float) (centerX - radius * Math.sin(2 * Math.PI * ((double) elapsedTimeMs / 6000))),
                    (float) (centerY - radius * Math.cos(2 * Math.PI * ((double) elapsedTimeMs / 6000)) + moveY),
                    paint
            );
        }
    }
    
}
