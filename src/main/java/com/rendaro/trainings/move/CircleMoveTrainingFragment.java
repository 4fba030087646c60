package com.rendaro.trainings.move;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.trainings.base.CanvasAnimationTrainingFragment;

import unnamed.FragmentTrainingCanvasAnimationBinding;

public final class CircleMoveTrainingFragment extends CanvasAnimationTrainingFragment {
    public final Paint paint = new Paint();
    public Bitmap ballBitmap;
    public float centerX;
    public float radius;
    public float centerY;
    public boolean halfway;


    @Override
    public final void drawFrame(@NonNull Canvas canvas, int drawTime) {
        // One turn takes 6000 ms; 1500 ms gives π/2, which puts the ball at centerX +
        // radius.
        double angle = (double) drawTime / 6000 * 2 * Math.PI;
        // the ball turns the other way for the second half of the training
        if ((drawTime / 6000) >= ((trainingDuration / 6000) / 2)) {
            halfway = true;
        }

        if (!halfway) {
            double x = centerX + Math.sin(angle) * radius;
            double y = centerY - Math.cos(angle) * radius;
            canvas.drawBitmap(ballBitmap, (float) x, (float) y, paint);
        } else {
            // Only x is mirrored. At 24000 ms sin(8π) is 0, so the ball reverses at the top
            // without a jump.
            double x = centerX - Math.sin(angle) * radius;
            double y = centerY - Math.cos(angle) * radius;
            canvas.drawBitmap(ballBitmap, (float) x, (float) y, paint);
        }
    }

    @Override
    public final void setupTraining(@Nullable Bundle state,
                                    @Nullable Bundle extras,
                                    @NonNull FragmentTrainingCanvasAnimationBinding binding2X) {
        super.setupTraining(state, extras, binding2X);
        ballBitmap = loadBitmap();
        ballBitmap = Bitmap.createScaledBitmap(ballBitmap, screenHeight / 20, screenHeight / 20, true);
        centerX = (screenWidth - ballBitmap.getWidth()) / 2f;
        centerY = (screenHeight - ballBitmap.getHeight()) / 2f;
        // The radius uses the half-width only, leaving 20 px at the sides.
        radius = centerX - 20;
    }
}
