/*
 * Gives the workout plan dialog typed access to its list and its close button. Either inflate
 * builds the binding for dialog_fragment_workout_plan, and the constructor stores the two views
 * once in final fields.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;

/**
 * The binding of dialog_fragment_workout_plan: the views its screen uses.
 */
public abstract class DialogFragmentWorkoutPlanBinding extends ViewDataBinding {
    /**
     * The list view; its adapter and layout manager are not set here.
     */
    public final RecyclerView recyclerView;
    public final ImageView closeButton;

    protected DialogFragmentWorkoutPlanBinding(Object bindingComponent, View root, RecyclerView recyclerView, ImageView closeButton) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    public static DialogFragmentWorkoutPlanBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root's layout_ attributes from the XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static DialogFragmentWorkoutPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_workout_plan, parent, attachToParent, null);
    }
}
