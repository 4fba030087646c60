/*
 * Makes the ball hop rightward across the screen by alternating two view animations. When fadeIn
 * ends, the ball is placed at highY and fadeOut starts. When fadeOut ends, the ball moves one step
 * right, is placed at lowY and fadeIn starts. Both listeners share currentX, step, highY and lowY,
 * which setupTraining computes before any animation runs. pauseTraining cancels and resets both
 * animations, and the getPaused checks stop the chain; resumeTraining re-attaches the listeners
 * and restarts it.
 */
package com.rendaro.trainings.move;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

import com.rendaro.trainings.base.BaseTrainingFragment;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ObjectAnimationBinding;

public final class JumpingMoveTrainingFragment extends BaseTrainingFragment {

    private static final float BORDER_OFFSET = 10;

    public ObjectAnimationBinding binding;

    public Animation fadeIn;
    public Animation fadeOut;

    public float step;
    public float currentX;
    public float highY;
    public float lowY;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_object_animation;
    }

    @Override
    public void setupTraining(Bundle savedInstanceState, Bundle argumentsBundle, ViewDataBinding binding) {
        this.binding = (ObjectAnimationBinding) binding;

        // One step is 5% of the usable width; with screenWidth 1080 and ballSize 100 that is 970 ×
        // 0.05 = 48.5 px, so about 20 hops cross the screen.
        step = (screenWidth - ballSize - BORDER_OFFSET) * 0.05F;
        currentX = step;

        Animation fadeInAnim = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_in
        );
        // Fails at once with this message if loadAnimation returned null, so fadeIn is not null
        // afterwards.
        Intrinsics.checkNotNullExpressionValue(fadeInAnim, "loadAnimation(\n         \u2026 R.anim.fade_in\n        )");
        fadeIn = fadeInAnim;
        
        Animation fadeOutAnim = AnimationUtils.loadAnimation(
                requireContext(), 
                R.anim.fade_out
        );
        Intrinsics.checkNotNullExpressionValue(fadeOutAnim, "loadAnimation(\n         \u2026R.anim.fade_out\n        )");
        fadeOut = fadeOutAnim;

        // With screenHeight 2000 and ballSize 100, y is 1890, highY is 2000 − 283.5 = 1716.5 and
        // lowY is 189.
        float y = screenHeight - ballSize - BORDER_OFFSET;
        float lower = y * 0.15F;
        highY = screenHeight - lower;
        lowY = y * 0.1F;

        this.binding.imageView.setImageDrawable(loadBallDrawable());
        this.binding.imageView.setX(BORDER_OFFSET);
        this.binding.imageView.setY(-lowY);

        setAnimationListeners();
    }

    @Override
    public void resumeTraining() {
        super.resumeTraining();
        setAnimationListeners();
        
        // Animation.reset clears the initialized state, so after pauseTraining this check fails
        // and the chain resumes from fadeOut.
        if (fadeIn.isInitialized()) {
            binding.imageView.startAnimation(fadeIn);
        } else {
            binding.imageView.startAnimation(fadeOut);
        }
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
     * setAnimationListener holds one listener per animation, so calling this again from
     * resumeTraining replaces the listeners rather than adding more.
     */
    public void setAnimationListeners() {
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Returns once paused, so an animation that ends after pauseTraining does not
                // start the next one.
                if (getPaused()) return;
                
                // Wraps to the left margin at the right limit; currentX is not advanced here, so
                // the high position reuses the X of the preceding low one.
                if (currentX >= screenWidth - ballSize - BORDER_OFFSET) {
                    currentX = BORDER_OFFSET;
                }

                binding.imageView.setY(highY);
                binding.imageView.setX(currentX);
                binding.imageView.startAnimation(fadeOut);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (getPaused()) return;

                if (currentX >= screenWidth - ballSize - BORDER_OFFSET) {
                    currentX = BORDER_OFFSET;
                } else {
                    currentX += step;
                }

                binding.imageView.setY(lowY);
                binding.imageView.setX(currentX);
                binding.imageView.startAnimation(fadeIn);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
