/*
 * Hosts a pattern-focus training whose surface view draws with a PatternRenderer created at setup,
 * which is passed the current time in milliseconds. resumeTraining and pauseTraining forward the
 * base training lifecycle to the surface view, so setupTraining must have run first to set
 * patternBinding.
 */
package com.rendaro.trainings.pattern;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.trainings.base.BaseTrainingFragment;

import unnamed.FragmentTrainingPatternFocusBinding;
import unnamed.PatternRenderer;

public final class PatternFocusTrainingFragment extends BaseTrainingFragment {

    public FragmentTrainingPatternFocusBinding patternBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_training_pattern_focus;
    }

    @Override
    public final void setupTraining(final Bundle savedInstanceState, final Bundle bundle, final ViewDataBinding binding) {
        // Kept in a field because the resume and pause overrides reach the surface view through
        // it.
        patternBinding = (FragmentTrainingPatternFocusBinding) binding;

        final PatternRenderer renderer = new PatternRenderer(System.currentTimeMillis());
        patternBinding.surfaceView.setRenderer(renderer);
    }

    @Override
    public final void resumeTraining() {
        super.resumeTraining();
        patternBinding.surfaceView.onResume();
    }

    @Override
    public final void pauseTraining() {
        super.pauseTraining();
        patternBinding.surfaceView.onPause();
    }
}
