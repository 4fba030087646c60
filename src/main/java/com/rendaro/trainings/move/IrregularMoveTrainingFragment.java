/*
 * Builds one lap of ball movement for the animator-based training: four ObjectAnimators from
 * createAnimator, played one after another in an AnimatorSet. Two random values set the lap's
 * shape: a horizontal turning point and a vertical offset. A coin flip picks one of two four-leg
 * routes. In every call, the second and fourth arguments equal the first and third of the next
 * call, and the last leg returns to the first leg's start, so each route is a closed loop.
 */
package com.rendaro.trainings.move;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.Random;

import unnamed.AnimatorTrainingFragment;

public final class IrregularMoveTrainingFragment extends AnimatorTrainingFragment {

    /**
     * Margin from the screen edges used in every position below.
     */
    private static final float BORDER_OFFSET = 10;

    @Override
    public AnimatorSet buildAnimatorSet() {
        Random rand = new Random();

        int moveY = rand.nextInt(500);
        // commonY is 0..999; with screenHeight 2000 and commonY 300, -(screenHeight - commonY) is
        // -1700.
        int commonY = rand.nextInt(1000);
        // moveY only feeds this value: nextInt(500) gives 0..499, so moveX is 5..504.
        float moveX = moveY + 5.0F;

        ObjectAnimator animator1 = createAnimator(
                moveX,
                5.0F,
                -BORDER_OFFSET,
                -(screenHeight - commonY)
        );

        ObjectAnimator animator2 = createAnimator(
                5.0F,
                moveX,
                -(screenHeight - commonY),
                -(screenHeight - ballSize - BORDER_OFFSET)
        );

        ObjectAnimator animator3 = createAnimator(
                moveX,
                screenWidth - ballSize - BORDER_OFFSET,
                -(screenHeight - ballSize - BORDER_OFFSET),
                -(screenHeight - ballSize - commonY)
        );

        ObjectAnimator animator4 = createAnimator(
                screenWidth - ballSize - BORDER_OFFSET,
                moveX,
                -(screenHeight - ballSize - commonY),
                -BORDER_OFFSET
        );

        ObjectAnimator animator5 = createAnimator(
                moveX,
                screenWidth - ballSize - BORDER_OFFSET,
                -BORDER_OFFSET,
                -(screenHeight - ballSize - commonY)
        );

        ObjectAnimator animator6 = createAnimator(
                screenWidth - ballSize - BORDER_OFFSET,
                moveX,
                -(screenHeight - ballSize - commonY),
                -(screenHeight - ballSize - BORDER_OFFSET)
        );

        ObjectAnimator animator7 = createAnimator(
                moveX,
                5.0F,
                -(screenHeight - ballSize - BORDER_OFFSET),
                -(screenHeight - ballSize - commonY)
        );

        ObjectAnimator animator8 = createAnimator(
                5.0F,
                moveX,
                -(screenHeight - ballSize - commonY),
                -BORDER_OFFSET
        );

        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet.setDuration applies to each child, so every leg takes 2000 ms and a lap
        // takes 8 s.
        animatorSet.setDuration(2000L);

        if (new Random().nextInt(2) == 0) {
            animatorSet.playSequentially(animator1, animator2, animator3, animator4);
        } else {
            animatorSet.playSequentially(animator5, animator6, animator7, animator8);
        }

        return animatorSet;
    }

}
