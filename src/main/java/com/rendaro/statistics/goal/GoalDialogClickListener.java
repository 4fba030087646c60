package com.rendaro.statistics.goal;

import android.view.View;

import androidx.lifecycle.LiveData;

import unnamed.ArrayUtils;
import unnamed.CoroutineLauncher;
import unnamed.DailyGoalViewModel;
import unnamed.FunctionObserver;
import unnamed.GoalDialogBinding;
import unnamed.LifecycleOwner;
import unnamed.ViewModelScopes;

/**
 * One listener type serves two buttons. Action 0 saves the goal from the seek bar, and every other
 * action value takes the default branch.
 */
public final class GoalDialogClickListener implements View.OnClickListener {
    public final int action;
    public final GoalDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Save the selected goal, then react to the update result
                GoalDialogFragment fragment = this.fragment;
                DailyGoalViewModel viewModel = (DailyGoalViewModel) fragment.viewModelLazy.getValue();
                GoalDialogBinding binding = fragment.binding;
                // The goal saved is the seek bar position at the moment of the click.
                int progress = binding.goalSeekBar.getProgress();
                // The update runs asynchronously in the view model's scope, so the result arrives
                // through goalUpdated rather than here.
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null,
                        new GoalDialogViewModel$updateDailyGoal$1(viewModel, progress, null), 3);
                LiveData goalUpdated = ((DailyGoalViewModel) fragment.viewModelLazy.getValue()).goalUpdated;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                GoalDialogFragment$onViewCreated$2$1 onGoalUpdated = new GoalDialogFragment$onViewCreated$2$1(fragment);
                // Every click adds another observer. All of them are removed when the view
                // lifecycle owner is destroyed.
                goalUpdated.observe(viewLifecycleOwner, new FunctionObserver(12, onGoalUpdated));
                return;
            }
            default:
                ArrayUtils.findNavController(this.fragment).o();
                return;
        }
    }

    public GoalDialogClickListener(GoalDialogFragment goalDialogFragment, int i) {
        this.action = i;
        this.fragment = goalDialogFragment;
    }
}
