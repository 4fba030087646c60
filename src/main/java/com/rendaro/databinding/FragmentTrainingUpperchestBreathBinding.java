/*
 * Gives the upper-chest breath training screen typed access to its views. inflate builds the
 * binding for fragment_training_upperchest_breath, and the constructor keeps two plain views, an
 * instruction text and an image in final fields.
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
 * The binding of fragment_training_upperchest_breath: the views its screen uses.
 */
public abstract class FragmentTrainingUpperchestBreathBinding extends ViewDataBinding {
    /**
     * Both this field and chestHighlight are plain Views, so any property they show is set through
     * View's own methods.
     */
    public final View movingBackground;
    public final View chestHighlight;
    public final TextView instructionText;
    public final ImageView breathImage;

    protected FragmentTrainingUpperchestBreathBinding(Object bindingComponent, View root, View movingBackground, View chestHighlight, TextView instructionText, ImageView breathImage) {
        // The 0 is the data binding library's count of observed local fields, so this binding
        // observes none.
        super(bindingComponent, root, 0);
        this.movingBackground = movingBackground;
        this.chestHighlight = chestHighlight;
        this.instructionText = instructionText;
        this.breathImage = breathImage;
    }

    public static FragmentTrainingUpperchestBreathBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingUpperchestBreathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent; with false, parent only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_upperchest_breath, parent, attachToParent, null);
    }
}
