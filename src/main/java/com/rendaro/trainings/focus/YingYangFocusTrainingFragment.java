/*
 * Runs a yin-yang focus exercise. It shows one of four yin-yang images and spins and zooms it with
 * an inflated animator that starts after a one-second delay. Two listeners receive the animator
 * itself. pauseTraining and resumeTraining forward to the animator, and onDestroyView cancels it,
 * so each new view gets its own animator from setupTraining.
 */
package com.rendaro.trainings.focus;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.trainings.base.BaseTrainingFragment;

import java.util.Random;

import unnamed.FragmentTrainingYingYangBinding;
import unnamed.YinYangAnimatorListener;
import unnamed.YinYangLoopListener;

public final class YingYangFocusTrainingFragment extends BaseTrainingFragment {
    public Animator animator;
    public FragmentTrainingYingYangBinding binding;
    public final int randomIndex;
    @Deprecated
    public static final int[] yinYangDrawables = {R.drawable.yin_yang_blue_yell_down, R.drawable.yin_yang_blue_yell_top, R.drawable.yin_yang_red_green_down, R.drawable.yin_yang_red_green_top};

    /**
     * The index is picked in the constructor, so it stays fixed if the view is recreated.
     * Any of the four images can be picked.
     */
    public YingYangFocusTrainingFragment() {
        this.randomIndex = new Random().nextInt(yinYangDrawables.length);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_training_ying_yang;
    }

    @Override
    public final void setupTraining(Bundle savedInstanceState, Bundle starterArguments, ViewDataBinding binding) {
        this.binding = (FragmentTrainingYingYangBinding) binding;
        // randomIndex comes from nextInt over the array length, so this lookup is always within
        // bounds.
        int drawableRes = yinYangDrawables[this.randomIndex];
        this.binding.imgYinYang.setImageResource(drawableRes);
        // A new animator is inflated for each view, with the circle-focus exercise's animation
        // resource.
        this.animator = AnimatorInflater.loadAnimator(requireActivity(), R.animator.rotate_and_zoom_animation);
        animator.setInterpolator(new LinearInterpolator());
        animator.setTarget(this.binding.imgYinYang);
        animator.setStartDelay(1000L);
        animator.addListener(new YinYangAnimatorListener(animator));
        animator.addListener(new YinYangLoopListener(animator));
        animator.start();
    }

    @Override
    public final void resumeTraining() {
        super.resumeTraining();
        // Only a paused animator is resumed.
        if (animator.isPaused()) {
            animator.resume();
        }
    }

    @Override
    public final void pauseTraining() {
        super.pauseTraining();
        // isStarted is already true during the start delay, so a pause in that first second also
        // takes effect.
        if (animator.isStarted() || animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the animation from updating the image of the view being destroyed.
        animator.cancel();
    }
}
