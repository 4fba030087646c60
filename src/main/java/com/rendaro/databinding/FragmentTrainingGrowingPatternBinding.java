/*
 * Gives the growing-pattern training screen typed access to its views. inflate builds the binding
 * for fragment_training_growing_pattern, and the constructor keeps the target image and the
 * pattern container in final fields.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_growing_pattern: the views its screen uses.
 */
public abstract class FragmentTrainingGrowingPatternBinding extends ViewDataBinding {
    public final ImageView targetImage;
    /**
     * A FrameLayout, so children added to it stack on top of one another.
     */
    public final FrameLayout patternContainer;

    protected FragmentTrainingGrowingPatternBinding(Object bindingComponent, View root, ImageView targetImage, FrameLayout patternContainer) {
        super(bindingComponent, root, 0);
        this.targetImage = targetImage;
        this.patternContainer = patternContainer;
    }

    public static FragmentTrainingGrowingPatternBinding inflate(LayoutInflater inflater) {
        // This form passes no parent and does not attach, so the root's layout_ attributes from
        // the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingGrowingPatternBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_growing_pattern, parent, attachToParent, null);
    }
}
