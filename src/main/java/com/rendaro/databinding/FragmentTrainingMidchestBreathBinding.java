/*
 * Gives the mid-chest breath training screen typed access to its views. inflate builds the binding
 * for fragment_training_midchest_breath, and the constructor keeps two plain views, a title and an
 * image in final fields.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_midchest_breath: the views its screen uses.
 */
public abstract class FragmentTrainingMidchestBreathBinding extends ViewDataBinding {
    /**
     * Both this field and counterView are typed as plain View, so callers cast them for anything
     * beyond View's methods.
     */
    public final View breathView;
    public final View counterView;
    public final TextView titleView;
    public final ImageView imageView;

    protected FragmentTrainingMidchestBreathBinding(Object bindingComponent, View root, View breathView, View counterView, TextView titleView, ImageView imageView) {
        // The 0 is the count of local fields the data binding library observes; here there are
        // none.
        super(bindingComponent, root, 0);
        this.breathView = breathView;
        this.counterView = counterView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public static FragmentTrainingMidchestBreathBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingMidchestBreathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_midchest_breath, parent, attachToParent, null);
    }
}
