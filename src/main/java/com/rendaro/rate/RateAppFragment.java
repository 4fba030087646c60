/*
 * Fragment that inflates the rate-app layout through data binding and attaches a
 * RateAppClickListener, built from this fragment and an index, to each of two action views. The
 * binding is valid only from onCreateView until onDestroyView clears it.
 */
package com.rendaro.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rendaro.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseFragment;
import unnamed.FragmentRateAppBinding;
import unnamed.RateAppClickListener;

public final class RateAppFragment extends BaseFragment {

	public FragmentRateAppBinding binding;

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate_app, container, false);
		Intrinsics.checkNotNull(binding);

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Releases the destroyed view hierarchy; the binding must not be touched after this.
		binding = null;
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Intrinsics.checkNotNull(binding);
		// The indexes run against the view names, with secondAction taking 0 and firstAction
		// taking 1, so any change to a view or an index must keep this pairing.
		binding.secondAction.setOnClickListener(new RateAppClickListener(this, 0));
		Intrinsics.checkNotNull(binding);
		binding.firstAction.setOnClickListener(new RateAppClickListener(this, 1));
	}
}
