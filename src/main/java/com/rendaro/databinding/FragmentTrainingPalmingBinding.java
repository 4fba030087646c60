/*
 * Gives the palming training screen typed access to its command text and its eyes image. inflate
 * builds the binding for fragment_training_palming, and the constructor stores both views once in
 * final fields.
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
 * The binding of fragment_training_palming: the views its screen uses.
 */
public abstract class FragmentTrainingPalmingBinding extends ViewDataBinding {
    public final TextView tvCommand;
    public final ImageView imgEyes;

    protected FragmentTrainingPalmingBinding(Object bindingComponent, View root, TextView tvCommand, ImageView imgEyes) {
        // No observed local fields, hence the 0.
        super(bindingComponent, root, 0);
        this.tvCommand = tvCommand;
        this.imgEyes = imgEyes;
    }

    public static FragmentTrainingPalmingBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root's layout_ attributes from the XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingPalmingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_palming, parent, attachToParent, null);
    }
}
