/*
 * Builds a chain of straight moves between random points, enough 1500 ms legs to fill
 * trainingDuration. Each leg starts where the previous one ended, so the ball wanders without
 * jumps; Y values are passed negated as in the other animator-based trainings.
 */
package com.rendaro.trainings.move;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AnimatorTrainingFragment;

public final class TrajectoryMove extends AnimatorTrainingFragment {

    private static final float BORDER_OFFSET = 10;

    @Override
    public AnimatorSet buildAnimatorSet() {
        final int STEP_INTERVAL = 1500;
        // Truncates: a trainingDuration of 60000 gives 40 legs, and anything under 1500 gives
        // none, leaving an empty set.
        final int STEPS = (int) (trainingDuration / STEP_INTERVAL);
        final Random rand = new Random();
        
        // X and Y of each point are drawn independently from 0 up to the usable extent.
        float currentX = rand.nextFloat() * (screenWidth - ballSize - BORDER_OFFSET);
        float currentY = -(rand.nextFloat() * (screenHeight - ballSize - BORDER_OFFSET));
        
        ObjectAnimator animator;
        final List<Animator> animators = new ArrayList<>(STEPS);

        for (int i = 0; i < STEPS; i++) {
            
            float newX = (screenWidth - ballSize - BORDER_OFFSET) * rand.nextFloat();
            float newY = -(rand.nextFloat() * (screenHeight - ballSize - BORDER_OFFSET));

            animator = createAnimator(
                    currentX,
                    newX,
                    currentY,
                    newY
            );

            animators.add(animator);

            currentX = newX;
            currentY = newY;
        }
        
        AnimatorSet animatorSet = new AnimatorSet();
        // Applies to every child animator, so the whole run lasts STEPS × 1500 ms, never more than
        // trainingDuration.
        animatorSet.setDuration(STEP_INTERVAL);
        animatorSet.playSequentially(animators);
        return animatorSet;
    }
    
}
