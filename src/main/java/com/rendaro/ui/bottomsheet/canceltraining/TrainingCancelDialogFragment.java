/*
 * Shows the training-cancel dialog from a data-binding layout and wires its three buttons to
 * TrainingCancelClickListener instances told apart by an index. The binding exists only between
 * onCreateView and onDestroyView. Cancelling the dialog and calling sendNegativeResult both post
 * the same negative result under key_request_dialog_result to the parent fragment manager, so the
 * caller gets one outcome for either path.
 */
package com.rendaro.ui.bottomsheet.canceltraining;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.rendaro.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseDialogFragment;
import unnamed.DialogFragmentTrainingCancelBinding;
import unnamed.TrainingCancelClickListener;

public final class TrainingCancelDialogFragment extends BaseDialogFragment {
    public DialogFragmentTrainingCancelBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is passed only for layout parameters; attachToParent is false because the
        // dialog framework attaches the returned root itself.
        DialogFragmentTrainingCancelBinding bind = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_training_cancel, container, false);
        this.binding = bind;
        Intrinsics.checkNotNull(bind);
        View root = bind.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so no view references outlive the view; onViewCreated depends on onCreateView
        // having set it again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogFragmentTrainingCancelBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The int tells the shared listener class which button fired: 0 for confirm, 1 for keep, 2
        // for dismiss.
        binding.confirmButton.setOnClickListener(new TrainingCancelClickListener(this, 0));
        binding.keepButton.setOnClickListener(new TrainingCancelClickListener(this, 1));
        binding.dismissButton.setOnClickListener(new TrainingCancelClickListener(this, 2));
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        getParentFragmentManager().setFragmentResult("key_request_dialog_result", BundleKt.bundleOf(new Pair<>("key_bundle_dialog_result", "dialog_result_negative")));
    }

    public final void sendNegativeResult() {
        // Closes the dialog by popping its navigation destination, then posts the same negative
        // result that onCancel sends.
        NavHostFragment.findNavController(this).popBackStack();
        getParentFragmentManager().setFragmentResult("key_request_dialog_result", BundleKt.bundleOf(new Pair<>("key_bundle_dialog_result", "dialog_result_negative")));
    }
}
