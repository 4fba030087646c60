/*
 * Builds the animation for one pass of a ball moving between the four screen corners along a
 * bow-tie path. By the values passed, the first two createAnimator arguments are horizontal
 * positions and the last two are vertical ones. Each segment joins two of the corners (10, -10),
 * (right, -10), (10, top) and (right, top). Each of the four random paths uses two straight edges
 * and two diagonals and ends at the corner where it started.
 */
package com.rendaro.trainings.move;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.Random;

import unnamed.AnimatorTrainingFragment;

public final class ButterflyMoveTrainingFragment extends AnimatorTrainingFragment {

    @Override
    public final AnimatorSet buildAnimatorSet() {
        // Vertical positions are negative offsets upward from the bottom. top is the highest
        // position at which the whole ball stays 10 px inside the screen.
        float top = -(this.screenHeight - this.ballSize - 10);
        float right = this.screenWidth - this.ballSize - 10;
        ObjectAnimator anim1 = createAnimator(10, right, -10, top);
        ObjectAnimator anim2 = createAnimator(right, 10, -10, -10);
        ObjectAnimator anim3 = createAnimator(10, right, top, -10);
        ObjectAnimator anim4 = createAnimator(right, 10, top, top);
        ObjectAnimator anim5 = createAnimator(10, 10, -10, top);
        ObjectAnimator anim6 = createAnimator(right, 10, top, -10);
        ObjectAnimator anim7 = createAnimator(right, right, -10, top);
        ObjectAnimator anim8 = createAnimator(right, 10, -10, top);
        ObjectAnimator anim9 = createAnimator(10, right, -10, -10);
        ObjectAnimator anim10 = createAnimator(10, right, top, top);
        ObjectAnimator anim11 = createAnimator(10, 10, top, -10);
        ObjectAnimator anim12 = createAnimator(right, right, top, -10);
        AnimatorSet animatorSet = new AnimatorSet();

        // AnimatorSet.setDuration applies to every child animation, so each segment takes 2000 and
        // a full four-segment path takes 8000.
        animatorSet.setDuration(2000);
        // one of four randomly chosen butterfly paths
        switch (new Random().nextInt(4)) {
            // nextInt(4) returns only 0 to 3, so default falls through to the same path as case 0.
            default:
            case 0: {
                // The path runs up the left edge, diagonally down to the bottom-right corner, up
                // the right edge, then diagonally back to the bottom-left corner where it started.
                animatorSet.playSequentially(anim5, anim3, anim7, anim6);
                break;
            }
            case 1: {
                animatorSet.playSequentially(anim9, anim8, anim10, anim6);
                break;
            }
            case 2: {
                animatorSet.playSequentially(anim11, anim1, anim12, anim8);
                break;
            }
            case 3: {
                animatorSet.playSequentially(anim2, anim1, anim4, anim3);
                break;
            }
        }

        return animatorSet;
    }

}
