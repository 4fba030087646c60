/*
 * Gives the skull cleanser training screen typed access to a circle view, two texts and an image.
 * inflate builds the binding for fragment_training_skull_cleanser, and the constructor sets each
 * final field once.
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
 * The binding of fragment_training_skull_cleanser: the views its screen uses.
 */
public abstract class FragmentTrainingSkullCleanserBinding extends ViewDataBinding {
    public final View circleView;
    public final TextView descriptionView;
    public final TextView titleView;
    public final ImageView imageView;

    /**
     * descriptionView and titleView are both TextViews, so swapping their arguments would still
     * compile but would wire each to the other's view.
     */
    protected FragmentTrainingSkullCleanserBinding(Object bindingComponent, View root, View circleView, TextView descriptionView, TextView titleView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.circleView = circleView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public static FragmentTrainingSkullCleanserBinding inflate(LayoutInflater inflater) {
        // This form passes no parent and does not attach, so the root's layout_ attributes from
        // the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingSkullCleanserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_skull_cleanser, parent, attachToParent, null);
    }
}
