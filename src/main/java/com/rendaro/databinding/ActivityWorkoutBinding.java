/*
 * Holds the workout screen's binding. The included training controls come as their own binding,
 * built in the same inflation, rather than as plain views.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of activity_workout: the training controls included over the workout's nav host.
 */
public abstract class ActivityWorkoutBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor. Controls inside the include are reached through this
     * nested binding.
     */
    public final LayoutTrainingControlsBinding trainingControls;

    protected ActivityWorkoutBinding(Object bindingComponent, View root, LayoutTrainingControlsBinding trainingControls) {
        // The 0 is the data binding library's count of observed local fields, so this binding
        // watches none.
        super(bindingComponent, root, 0);
        this.trainingControls = trainingControls;
    }

    public static ActivityWorkoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_workout, null, false, null);
    }
}
