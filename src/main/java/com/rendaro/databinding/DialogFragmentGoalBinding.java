/*
 * Gives the goal dialog typed access to its views. inflate builds the binding for
 * dialog_fragment_goal, and the constructor keeps the seek bar, the two value texts and the two
 * buttons in final fields.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of dialog_fragment_goal: the views the goal dialog uses. DataBinderMapperImpl builds
 * its GoalDialogBinding.
 */
public abstract class DialogFragmentGoalBinding extends ViewDataBinding {
    public final SeekBar goalProgress;
    public final TextView tvProgressValue;
    public final TextView tvGoalMinutesValue;
    public final View dialogCloseButton;
    public final View dialogUpgradeButton;

    protected DialogFragmentGoalBinding(Object bindingComponent, View root, SeekBar goalProgress, TextView tvProgressValue, TextView tvGoalMinutesValue, View dialogCloseButton, View dialogUpgradeButton) {
        // The 0 tells the data binding library that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.goalProgress = goalProgress;
        this.tvProgressValue = tvProgressValue;
        this.tvGoalMinutesValue = tvGoalMinutesValue;
        this.dialogCloseButton = dialogCloseButton;
        this.dialogUpgradeButton = dialogUpgradeButton;
    }

    /**
     * With attachToParent true, the root is added to parent; with false, parent only supplies
     * layout params, which suits a fragment's onCreateView, since it must return an unattached
     * view.
     */
    public static DialogFragmentGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_goal, parent, attachToParent, null);
    }
}
