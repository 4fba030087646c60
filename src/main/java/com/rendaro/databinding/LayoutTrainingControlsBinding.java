package com.rendaro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.customview.TimerTextView;


/**
 * The binding of layout_training_controls (included in activity_workout): the views its screen uses.
 * The container is the layout's root.
 */
public abstract class LayoutTrainingControlsBinding extends ViewDataBinding {
    public final View controlsContainer;
    public final TextView tvWorkoutTitle;
    public final TimerTextView tvWorkoutTime;
    public final ImageView imgFavorite;
    public final View btnSoundOn;
    public final View btnSoundOff;

    protected LayoutTrainingControlsBinding(Object bindingComponent, View root, TextView tvWorkoutTitle, TimerTextView tvWorkoutTime, ImageView imgFavorite, View btnSoundOn, View btnSoundOff) {
        super(bindingComponent, root, 0);
        this.controlsContainer = root;
        this.tvWorkoutTitle = tvWorkoutTitle;
        this.tvWorkoutTime = tvWorkoutTime;
        this.imgFavorite = imgFavorite;
        this.btnSoundOn = btnSoundOn;
        this.btnSoundOff = btnSoundOff;
    }

    /** The binding of an included copy of the layout, whose root is view. */
    public static LayoutTrainingControlsBinding bind(View view) {
        return (LayoutTrainingControlsBinding) ViewDataBinding.bind(null, view, R.layout.layout_training_controls);
    }
}
