/*
 * Shows the free gold screen. It inflates a data-bound layout, records in preferences that the
 * popup has been seen, and wires three buttons to FreeGoldClickListener with indices 0, 1 and 2.
 * The binding exists only between view creation and view destruction.
 */
package com.rendaro.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rendaro.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppPreferences;
import unnamed.AppPreferencesKt;
import unnamed.BaseFragment;
import unnamed.FragmentFreeGoldBinding;
import unnamed.FreeGoldClickListener;

public final class FreeGoldFragment extends BaseFragment {
    public FragmentFreeGoldBinding binding;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_gold, container, false);
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the views be freed while the fragment itself stays alive, so
        // binding stays null until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Written each time the view is created, so showing the screen at all counts as seen,
        // before any button is pressed.
        AppPreferencesKt.putPreference(AppPreferences.INSTANCE.getPreferences(), "key_free_gold_popup_seen", true);
        FragmentFreeGoldBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        binding.button1.setOnClickListener(new FreeGoldClickListener(this, 0));
        binding.button2.setOnClickListener(new FreeGoldClickListener(this, 1));
        binding.button3.setOnClickListener(new FreeGoldClickListener(this, 2));
    }
}
