/*
 * Shows the ball at a random spot, fades it in and out, then jumps to a new random spot and
 * repeats. moveRandomly places the view and wires the two listeners: the end of fadeIn starts
 * fadeOut, and the end of fadeOut calls moveRandomly again, so the cycle runs through callbacks
 * rather than a loop. pickRandomPosition supplies both the initial position handed to
 * RandomPositionRunnable and every later one. Pausing cancels both animations, and the getPaused
 * checks break the cycle.
 */
package com.rendaro.trainings.move;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

import java.util.Random;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.rendaro.trainings.base.BaseTrainingFragment;
import unnamed.ObjectAnimationBinding;
import unnamed.RandomPositionRunnable;

public final class RandomMoveTrainingFragment extends BaseTrainingFragment {

    private static final float BORDER_OFFSET = 10;

    public ObjectAnimationBinding binding;
    public Animation fadeIn;
    public Animation fadeOut;

    public final Random random = new Random();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_object_animation;
    }

    @Override
    public void setupTraining(Bundle savedInstanceState, Bundle argumentsBundle, ViewDataBinding binding) {
        this.binding = (ObjectAnimationBinding) binding;

        this.binding.imageView.setImageDrawable(loadBallDrawable());

        Animation fadeIn = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_in
        );
        // Overrides the resource's timing, so the fade-in starts at once and lasts 350 ms.
        fadeIn.setStartOffset(0L);
        fadeIn.setDuration(350L);
        this.fadeIn = fadeIn;

        Animation fadeOutAnim = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_out
        );
        Intrinsics.checkNotNullExpressionValue(fadeOutAnim, "loadAnimation(\n         \u2026R.anim.fade_out\n        )");
        fadeOut = fadeOutAnim;

        Pair<Integer, Integer> initialPosition = pickRandomPosition();
        int x = initialPosition.component1();
        int y =  initialPosition.component2();

        // Posted to the view's message queue, so the runnable runs later on the UI thread, not
        // during setup.
        this.binding.imageView.post(new RandomPositionRunnable(this, x, y));
    }

    @Override
    public void resumeTraining() {
        super.resumeTraining();
        moveRandomly();
    }

    @Override
    public void pauseTraining() {
        super.pauseTraining();

        fadeIn.cancel();
        fadeIn.reset();

        fadeOut.cancel();
        fadeOut.reset();
    }

    /**
     * Picks a top-left corner within the usable area; with screenWidth 1080 and ballSize 100, maxX
     * is 970 and x is 0..969. Random.nextInt throws IllegalArgumentException when a bound is zero
     * or negative, that is, when the screen is no larger than ballSize plus the margin.
     */
    public Pair<Integer, Integer> pickRandomPosition() {
        int maxX = (int) (screenWidth - ballSize - BORDER_OFFSET);
        int maxY = (int) (screenHeight - ballSize - BORDER_OFFSET);

        int x = random.nextInt(maxX);
        int y = random.nextInt(maxY);

        return new Pair<>(x, y);
    }

    public void moveRandomly() {
        Pair<Integer, Integer> position = pickRandomPosition();
        
        int x = position.component1();
        int y = position.component2();
        
        // The position is chosen fresh on each call, so every resume also jumps the ball to a new
        // place.
        binding.imageView.setX(x);
        binding.imageView.setY(y);

        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }
            @Override
            public void onAnimationEnd(final Animation animation) {

                // Returns once paused, so an animation ending after pauseTraining does not
                // continue the cycle.
                if (getPaused()) return;

                binding.imageView.startAnimation(fadeOut);
            }
            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }
            @Override
            public void onAnimationEnd(final Animation animation) {

                if (getPaused()) return;

                moveRandomly();
            }
            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });

        binding.imageView.startAnimation(fadeIn);
    }

}
