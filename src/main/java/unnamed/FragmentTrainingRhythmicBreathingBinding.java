/*
 * Gives the rhythmic breathing screen four views (a moving view, an indicator, an instruction text
 * and an image) and inflates that layout through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_rhythmic_breathing: the views its screen uses.
 */
public abstract class FragmentTrainingRhythmicBreathingBinding extends ViewDataBinding {
    public final View movingView;
    public final View indicator;
    public final TextView instructionText;
    public final ImageView image;

    /**
     * Arguments arrive in field declaration order. A concrete subclass must pass its mapped views
     * in exactly this order, because movingView and indicator share the type View and a swap would
     * still compile.
     */
    protected FragmentTrainingRhythmicBreathingBinding(Object bindingComponent, View root, View movingView, View indicator, TextView instructionText, ImageView image) {
        super(bindingComponent, root, 0);
        this.movingView = movingView;
        this.indicator = indicator;
        this.instructionText = instructionText;
        this.image = image;
    }

    public static FragmentTrainingRhythmicBreathingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingRhythmicBreathingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_rhythmic_breathing, parent, attachToParent, null);
    }
}
