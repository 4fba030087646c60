/*
 * Moves the ball around the edges of the usable area, one lap per AnimatorSet made of four
 * straight legs of 2000 ms each. Every coordinate is either the margin or the far limit (screen
 * size minus ballSize and margin), with Y values passed negated as in the other animator-based
 * trainings. A coin flip chooses the route: legs 1–4 trace the rectangle one way, and legs 5–8
 * trace the same corners in the opposite direction. Each leg starts at the corner where the
 * previous one ended.
 */
package com.rendaro.trainings.move;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.Random;

import unnamed.AnimatorTrainingFragment;

public final class RectangularMoveTrainingFragment extends AnimatorTrainingFragment {

    private static final float BORDER_OFFSET = 10;
    
    @Override
    public AnimatorSet buildAnimatorSet() {
        // X stays at the left margin while Y goes from -BORDER_OFFSET to the far limit.
        ObjectAnimator animator1 = createAnimator(
                BORDER_OFFSET,
                BORDER_OFFSET,
                -BORDER_OFFSET,
                -(screenHeight - ballSize - BORDER_OFFSET)
        );
        
        ObjectAnimator animator2 = createAnimator(
                BORDER_OFFSET,
                screenWidth - ballSize - BORDER_OFFSET,
                -(screenHeight - ballSize - BORDER_OFFSET),
                -(screenHeight - ballSize - BORDER_OFFSET)
        );
        
        ObjectAnimator animator3 = createAnimator(
                screenWidth - ballSize - BORDER_OFFSET,
                screenWidth - ballSize - BORDER_OFFSET,
                -(screenHeight - ballSize - BORDER_OFFSET),
                -BORDER_OFFSET
        );
        
        ObjectAnimator animator4 = createAnimator(
                screenWidth - ballSize - BORDER_OFFSET,
                BORDER_OFFSET,
                -BORDER_OFFSET,
                -BORDER_OFFSET
        );

        // Starts from the same corner as animator1 but moves along X first, which reverses the lap
        // direction.
        ObjectAnimator animator5 = createAnimator(
                BORDER_OFFSET,
                screenWidth - ballSize - BORDER_OFFSET,
                -BORDER_OFFSET,
                -BORDER_OFFSET
        );

        ObjectAnimator animator6 = createAnimator(
                screenWidth - ballSize - BORDER_OFFSET,
                screenWidth - ballSize - BORDER_OFFSET,
                -BORDER_OFFSET,
                -(screenHeight - ballSize - BORDER_OFFSET)
        );

        ObjectAnimator animator7 = createAnimator(
                screenWidth - ballSize - BORDER_OFFSET,
                BORDER_OFFSET,
                -(screenHeight - ballSize - BORDER_OFFSET),
                -(screenHeight - ballSize - BORDER_OFFSET)
        );

        ObjectAnimator animator8 = createAnimator(
                BORDER_OFFSET,
                BORDER_OFFSET,
                -(screenHeight - ballSize - BORDER_OFFSET),
                -BORDER_OFFSET
        );

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000L);

        if (new Random().nextInt(2) == 0) {
            animatorSet.playSequentially(animator1, animator2, animator3, animator4);
        } else {
            animatorSet.playSequentially(animator5, animator6, animator7, animator8);
        }

        return animatorSet;
    }
    
}
