/*
 * Runs a circle-focus exercise. setupTraining starts an inflated rotate-and-zoom animation on the
 * circle image and prompts the user to cover the right eye. Halfway through the countdown,
 * onTimerTick switches the prompt to the left eye. Both voice clips are loaded in onCreate, before
 * the view exists, so they are ready when setupTraining and onTimerTick play them. pauseTraining
 * and resumeTraining pass pause and resume on to the animator.
 */
package com.rendaro.trainings.focus;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.trainings.base.BaseTrainingFragment;

import kotlin.collections.CollectionsKt;

import unnamed.CircleFocusAnimatorListener;
import unnamed.FragmentTrainingCircleFocusBinding;

public final class CircleFocusTrainingFragment extends BaseTrainingFragment {
    public Animator animator;
    public FragmentTrainingCircleFocusBinding binding;
    public int seconds;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_training_circle_focus;
    }

    @Override
    public final void onTimerTick(int secondsLeft) {
        // The integer halving rounds down, so for 45 seconds the switch comes at 22 seconds left.
        // The check matches one exact tick value, so the prompt fires once if that tick is
        // reported.
        if (this.seconds / 2 == secondsLeft) {
            Toast.makeText(requireContext(), getString(R.string.cover_your_left_eye), Toast.LENGTH_LONG).show();
            playSound(R.raw.please_cover_your_left_eye);
        }
    }

    @Override
    public final void setupTraining(Bundle savedInstanceState, Bundle starterArguments, ViewDataBinding binding) {
        this.binding = (FragmentTrainingCircleFocusBinding) binding;
        // The duration is truncated to whole seconds, for example 45500 gives 45.
        this.seconds = (int) (trainingDuration / 1000);
        this.animator = AnimatorInflater.loadAnimator(requireActivity(), R.animator.rotate_and_zoom_animation);
        animator.setTarget(this.binding.imgCircle);
        animator.setInterpolator(new LinearInterpolator());
        // The animation starts one second after start() is called.
        animator.setStartDelay(1000L);
        animator.addListener(new CircleFocusAnimatorListener(animator));
        animator.start();
        Toast.makeText(requireContext(), getString(R.string.cover_your_right_eye), Toast.LENGTH_SHORT).show();
        playSound(R.raw.please_cover_your_right_eye);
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
        // isStarted is already true during the one-second start delay, so a pause in that window
        // also takes effect.
        if (animator.isStarted() || animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soundPlayer.load(requireContext(), CollectionsKt.listOf(R.raw.please_cover_your_right_eye, R.raw.please_cover_your_left_eye));
    }
}
