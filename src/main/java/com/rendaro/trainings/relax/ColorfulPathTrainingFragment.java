/*
 * Slides a solid colored panel down over a background of a contrasting color and back up again,
 * without end, for a relaxation training. setupTraining picks one of three color pairs at random,
 * hides the panel above the screen and starts a reversing translation animator. The lifecycle
 * overrides then pause, resume and cancel that animator.
 */
package com.rendaro.trainings.relax;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.trainings.base.BaseTrainingFragment;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Pair;

import unnamed.FragmentTrainingColorfulPathBinding;

public final class ColorfulPathTrainingFragment extends BaseTrainingFragment {

    /**
     * Resource ids of panel and background colors; setupTraining appends to it, so a second call
     * on the same instance repeats each pair, which leaves every pair equally likely.
     */
    public final ArrayList<Pair<Integer, Integer>> colorPairs = new ArrayList<>();

    public FragmentTrainingColorfulPathBinding binding;
    public ObjectAnimator translateAnimator;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_training_colorful_path;
    }

    @Override
    public final void setupTraining(final Bundle savedInstanceState, final Bundle bundle, final ViewDataBinding binding) {
        this.binding = ((FragmentTrainingColorfulPathBinding) binding);

        // Puts the panel one screen height above its place, the animator's start value, so it
        // starts fully hidden.
        this.binding.slidingView.setTranslationY(-screenHeight);
        colorPairs.add(new Pair<>(R.color.black, R.color.white));
        colorPairs.add(new Pair<>(R.color.french_sky_blue, R.color.kournikova));
        colorPairs.add(new Pair<>(R.color.success, R.color.error));

        final Random random = new Random();
        final Pair<Integer, Integer> pair = colorPairs.get(random.nextInt(colorPairs.size()));
        final int panelColor = pair.component1();
        final int backgroundColor = pair.component2();
        this.binding.slidingView.setBackgroundColor(ContextCompat.getColor(requireContext(), panelColor));
        this.binding.backgroundView.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor));

        // Each leg takes 2000 ms: from -screenHeight down to 0, then reversed back up, so a full
        // down-and-up cycle lasts 4000 ms.
        translateAnimator = ObjectAnimator.ofFloat(this.binding.slidingView, View.TRANSLATION_Y, -(float) screenHeight, 0f);
        translateAnimator.setDuration(2000);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        translateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        translateAnimator.start();
    }

    @Override
    public final void resumeTraining() {
        super.resumeTraining();
        if (translateAnimator.isPaused()) {
            translateAnimator.resume();
        }
    }

    @Override
    public final void pauseTraining() {
        super.pauseTraining();
        // Only a started or running animator is paused; resumeTraining then resumes it only if it
        // reports paused.
        if (translateAnimator.isStarted() || translateAnimator.isRunning()) {
            translateAnimator.pause();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling lets the endless animator go with the view; the next view starts its own.
        translateAnimator.cancel();
    }
}
