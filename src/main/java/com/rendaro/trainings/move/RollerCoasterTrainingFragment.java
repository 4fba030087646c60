/*
 * Draws the ball on a canvas each frame so that it travels down the screen and back up while
 * weaving side to side around the centre. setupTraining scales the bitmap and derives startX,
 * amplitude and speed, and drawFrame combines these with the elapsed time. bounceCount and offsetY
 * carry state from one frame to the next, so results depend on frames arriving in time order.
 */
package com.rendaro.trainings.move;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import unnamed.FragmentTrainingCanvasAnimationBinding;

public final class RollerCoasterTrainingFragment extends CanvasAnimationTrainingFragment {

    private static final float BORDER_OFFSET = 10;
    
    public Bitmap ball;
    public float startX;
    public float amplitude;
    public float speed;

    public int bounceCount;
    public final Paint paint = new Paint();
    
    public float offsetY;

    @Override
    public void setupTraining(Bundle savedInstanceState, Bundle argumentsBundle, FragmentTrainingCanvasAnimationBinding binding) {
        super.setupTraining(savedInstanceState, argumentsBundle, binding);
        
        ball = loadBitmap();
        
        // The ball becomes a square of screenHeight / 20 px (integer division), for example 100 px
        // on a 2000 px screen.
        ball = Bitmap.createScaledBitmap(
                ball, 
                screenHeight / 20, 
                screenHeight / 20, 
                true
        );

        startX = (screenWidth - ball.getWidth()) / 2.0F;
        // startX ± amplitude spans from BORDER_OFFSET / 2 to screenWidth − ball width −
        // BORDER_OFFSET / 2.
        amplitude = (screenWidth - ball.getWidth() - BORDER_OFFSET) / 2.0F;
        // Pixels per millisecond, chosen so that 15000 ms of travel covers exactly the screen
        // height minus the ball height.
        speed = (float) (screenHeight - ball.getHeight()) / 15000;
    }

    @Override
    public void drawFrame(Canvas canvas, int elapsedTimeMs) {

        // Raises bounceCount at most once per frame as time passes each 5000 ms mark. This flips
        // the sign of Math.pow(-1, bounceCount) every 5 s, where the |sin| envelope is zero, so
        // the sway stays continuous.
        if (elapsedTimeMs - bounceCount * 5000 > 0) {
            bounceCount++;
        }

        // The ball runs down the screen for 15 s, then back up for the next 15 s, swinging sideways.
        if (elapsedTimeMs / 15000 % 2 == 0) {
            int elapsedMs = elapsedTimeMs % 15000;

            canvas.drawBitmap(
                    ball,
                    (float) (startX - Math.pow(-1, bounceCount) * Math.sin(2 * Math.PI * ((double) elapsedTimeMs / 2500)) * Math.abs(Math.sin(Math.PI * ((double) elapsedTimeMs / 5000))) * amplitude),
                    elapsedMs * speed,
                    paint
            );

            // Kept so that the upward half starts where the downward half ended.
            offsetY = elapsedMs * speed;

        } else {
            canvas.drawBitmap(
                    ball,
                    (float) (startX - Math.pow(-1, bounceCount) * Math.sin(2 * Math.PI * ((double) elapsedTimeMs / 2500)) * Math.abs(Math.sin(Math.PI * ((double) elapsedTimeMs / 5000))) * amplitude),
                    offsetY - speed * (elapsedTimeMs % 15000),
                    paint
            );
        }

    }

}
