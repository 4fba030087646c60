/*
 * Runs a focus-shift exercise. setupTraining tints the circle with one of three random colours and
 * shows a ball image. It then plays two scale animations one after the other: the circle grows to
 * double size and back, then the object shrinks to half size and back. Two listeners are attached
 * to the set. The set is paused and resumed with the training and cancelled when the view goes
 * away. Because the field starts as an idle set, pause, resume and cancel calls made before
 * setupTraining have an object to act on.
 */
package com.rendaro.trainings.focus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.trainings.base.BaseTrainingFragment;

import java.util.Random;

import unnamed.FocusShiftAnimatorListener;
import unnamed.FocusShiftLoopListener;
import unnamed.FragmentTrainingFocusShiftBinding;

public final class FocusShiftTrainingFragment extends BaseTrainingFragment {
    public FragmentTrainingFocusShiftBinding binding;
    /**
     * Created anew with each view and cancelled in onDestroyView.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_training_focus_shift;
    }

    // Scales the view to the given factor and back once
    public static ObjectAnimator createScaleAnimator(float scale, ImageView view, long time) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, scale);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, scale);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(time);
        // One repeat in REVERSE mode plays the change forward and then back, so the total run is
        // twice the time. For example, 3000 ms gives 6000 ms.
        animator.setRepeatCount(1);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    public final void setupTraining(Bundle savedInstanceState, Bundle starterArguments, ViewDataBinding binding) {
        this.binding = (FragmentTrainingFocusShiftBinding) binding;
        int colorIndex = new Random().nextInt(3);
        // Index 0 maps to primary_pink, 1 to melrose and 2 to tequilla.
        int color = colorIndex != 0 ? colorIndex != 1 ? R.color.tequilla : R.color.melrose : R.color.primary_pink;
        // SRC_IN keeps the image's shape (its alpha) but replaces its colours with the chosen
        // tint.
        this.binding.imgCircle.setColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_IN);
        this.binding.imgObject.setImageDrawable(loadBallDrawable());
        ObjectAnimator inAnim = createScaleAnimator(2.0f, this.binding.imgCircle, 3000L);
        ObjectAnimator outAnim = createScaleAnimator(0.5f, this.binding.imgObject, 4000L);
        // A fresh set is built on each setup, so a recreated view never reuses a set that was
        // cancelled in onDestroyView.
        this.animatorSet = new AnimatorSet();
        // The object animation starts only after the circle has grown and shrunk back. One pass
        // therefore lasts 6 s plus 8 s, 14 seconds in all.
        animatorSet.playSequentially(inAnim, outAnim);
        animatorSet.addListener(new FocusShiftAnimatorListener());
        animatorSet.addListener(new FocusShiftLoopListener());
        animatorSet.start();
    }

    @Override
    public final void resumeTraining() {
        super.resumeTraining();
        if (this.animatorSet.isPaused()) {
            this.animatorSet.resume();
        }
    }

    @Override
    public final void pauseTraining() {
        super.pauseTraining();
        // isStarted also covers a set that has been started but is not yet running, so that case
        // is paused too.
        if (this.animatorSet.isStarted() || this.animatorSet.isRunning()) {
            this.animatorSet.pause();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the set from driving the views of the binding that is being torn down.
        this.animatorSet.cancel();
    }
}
