/*
 * Dialog fragment that inflates a data-bound layout holding four option views and gives each one a
 * GamingHoursClickListener built from this fragment and the option's index, 0 through 3. The
 * binding is set on inflation in onCreateView and cleared in onDestroyView, so the listeners are
 * attached in onViewCreated, after inflation and before teardown.
 */
package com.rendaro.plan.gamer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rendaro.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseDialogFragment;
import unnamed.GamingHoursClickListener;
import unnamed.GamingHoursDialogBinding;

public final class GamingHoursDialogFragment extends BaseDialogFragment {

	public GamingHoursDialogBinding binding;

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_gaming_hours, container, false);
		Intrinsics.checkNotNull(binding);

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Dropping the binding stops the fragment from holding the destroyed view hierarchy; any
		// use after this point would hit null.
		binding = null;
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Intrinsics.checkNotNull(binding);
		// Indexes follow the view order, so firstOption is 0 and fourthOption is 3.
		binding.firstOption.setOnClickListener(new GamingHoursClickListener(this, 0));
		Intrinsics.checkNotNull(binding);
		binding.secondOption.setOnClickListener(new GamingHoursClickListener(this, 1));
		Intrinsics.checkNotNull(binding);
		binding.thirdOption.setOnClickListener(new GamingHoursClickListener(this, 2));
		Intrinsics.checkNotNull(binding);
		binding.fourthOption.setOnClickListener(new GamingHoursClickListener(this, 3));
	}
}
