/*
 * Shows a Gabor image at a random starting angle and runs a rotate-and-zoom animation on it. The
 * animator's lifecycle follows the training's pause, resume and view teardown. setupTraining must
 * run first, since it creates the animator that pauseTraining, resumeTraining and onDestroyView
 * all use.
 */
package com.rendaro.trainings.gabor;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.trainings.base.BaseTrainingFragment;

import java.util.Random;

import unnamed.FragmentTrainingGaborPatchesBinding;
import unnamed.GaborAnimationEndListener;
import unnamed.GaborAnimationStartListener;

public final class GaborPatchesTrainingFragment extends BaseTrainingFragment {

    /**
     * Created in setupTraining and null until then, so the pause, resume and destroy callbacks
     * depend on setup having happened.
     */
    public Animator animator;
    public FragmentTrainingGaborPatchesBinding binding;

    public GaborPatchesTrainingFragment() {
        // Required empty public constructor
    }

    @Override
    public void setupTraining(@Nullable final Bundle savedInstanceState,
                              @NonNull final Bundle arguments,
                              @NonNull final ViewDataBinding binding) {
        this.binding = (FragmentTrainingGaborPatchesBinding) binding;
        // nextInt(360) yields 0 to 359 degrees, so each session starts at its own orientation, for
        // example 217.
        this.binding.image.setRotation(new Random().nextInt(360));
        this.binding.image.setImageResource(R.drawable.ic_gabor);
        animator = AnimatorInflater.loadAnimator(requireActivity(), R.animator.rotate_and_zoom_animation);
        animator.setInterpolator(new LinearInterpolator());
        animator.setTarget(this.binding.image);
        // During this one second delay the animator counts as started but not running, and
        // pauseTraining checks isStarted so that a pause within the delay still takes effect.
        animator.setStartDelay(1000L);
        animator.addListener(new GaborAnimationStartListener(animator));
        animator.addListener(new GaborAnimationEndListener(animator));
        animator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_gabor_patches;
    }

    @Override
    public void resumeTraining() {
        super.resumeTraining();
        if (animator.isPaused()) {
            animator.resume();
        }
    }

    @Override
    public void pauseTraining() {
        super.pauseTraining();
        if (animator.isStarted() || animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the animation so it no longer drives the image of the destroyed view.
        animator.cancel();
    }
}
