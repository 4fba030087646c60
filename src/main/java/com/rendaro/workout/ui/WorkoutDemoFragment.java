/*
 * Shows one randomly chosen title and subtitle pair from two string-array resources in a
 * data-bound layout. Titles and subtitles are matched by position, so both arrays are read with
 * the same index.
 */
package com.rendaro.workout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rendaro.R;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseFragment;
import unnamed.FragmentWorkoutDemoBinding;

public final class WorkoutDemoFragment extends BaseFragment {
    public FragmentWorkoutDemoBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a container, so the root gets no layout parameters from a parent.
        FragmentWorkoutDemoBinding bind = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_demo, null, false);
        this.binding = bind;
        Intrinsics.checkNotNull(bind);
        View root = bind.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy rather than onDestroyView, so the binding stays set between those
        // two callbacks.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.workout_demo_titles);
        Intrinsics.checkNotNullExpressionValue(titles, "resources.getStringArray…rray.workout_demo_titles)");
        String[] subtitles = getResources().getStringArray(R.array.workout_demo_subtitles);
        Intrinsics.checkNotNullExpressionValue(subtitles, "resources.getStringArray…y.workout_demo_subtitles)");
        // The index is bounded by the titles array only, so the subtitles array needs at least as
        // many entries, and an empty titles array makes nextInt throw IllegalArgumentException.
        int index = new Random().nextInt(titles.length);
        Intrinsics.checkNotNull(this.binding);
        this.binding.titleView.setText(titles[index]);
        Intrinsics.checkNotNull(this.binding);
        this.binding.subtitleView.setText(subtitles[index]);
    }
}
