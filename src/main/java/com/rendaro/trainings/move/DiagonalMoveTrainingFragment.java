/*
 * Builds one pass of a ball crossing the screen along both diagonals, 15 px inside each edge, with
 * the pair of diagonals chosen at random. The result is one AnimatorSet playing two segments in
 * sequence.
 */
package com.rendaro.trainings.move;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.Random;

import unnamed.AnimatorTrainingFragment;

public final class DiagonalMoveTrainingFragment extends AnimatorTrainingFragment {

    @Override
    public final AnimatorSet buildAnimatorSet() {
        ObjectAnimator anim1 = createAnimator(15, this.screenWidth - this.ballSize - 15, -(this.screenHeight - this.ballSize - 15), -15);
        ObjectAnimator anim2 = createAnimator(this.screenWidth - this.ballSize - 15, 15, -(this.screenHeight - this.ballSize - 15), -15);
        ObjectAnimator anim3 = createAnimator(this.screenWidth - this.ballSize - 15, 15, -15, -(this.screenHeight - this.ballSize - 15));
        ObjectAnimator anim4 = createAnimator(15, this.screenWidth - this.ballSize - 15, -15, -(this.screenHeight - this.ballSize - 15));
        AnimatorSet animatorSet = new AnimatorSet();

        // The duration applies to each child animation, so each diagonal takes 2500 and the pair
        // takes 5000.
        animatorSet.setDuration(2500);
        if (new Random().nextInt(2) == 0) {
            // By the values passed, this pair goes from top-left to bottom-right, then from
            // top-right to bottom-left. The other pair runs both diagonals upward.
            animatorSet.playSequentially(anim1, anim2);
        } else {
            animatorSet.playSequentially(anim3, anim4);
        }

        return animatorSet;
    }

}
