package com.rendaro.statistics.goal;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * One listener type serves the goal dialog's two buttons. Action 0 saves the goal from the seek bar
 * (the dialog closes once it is saved, see DailyGoalUpdatedListener), and every other action value
 * closes the dialog.
 */
public final class GoalDialogClickListener implements View.OnClickListener {
    public final int action;
    public final GoalDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The goal saved is the seek bar position at the moment of the click.
                int progress = this.fragment.binding.goalProgress.getProgress();
                // The update runs asynchronously in the view model's scope, so the result arrives
                // through goalUpdatedEvent rather than here.
                UpdateDailyGoalKt.updateDailyGoal(this.fragment.getViewModel(), progress);
                return;
            }
            default:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
        }
    }

    public GoalDialogClickListener(GoalDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
