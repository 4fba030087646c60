/*
 * Gives the single-nostril breathing screen a moving view, a phase text, a nostril text and an
 * image, and inflates that layout through the data binding library.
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
 * The binding of fragment_training_single_nostril_breath: the views its screen uses.
 */
public abstract class FragmentTrainingSingleNostrilBreathBinding extends ViewDataBinding {
    public final View movingView;
    public final TextView phaseText;
    public final TextView nostrilText;
    public final ImageView image;

    /**
     * phaseText and nostrilText are both TextView, so swapping them in a subclass's call would
     * compile and put each label in the other's view.
     */
    protected FragmentTrainingSingleNostrilBreathBinding(Object bindingComponent, View root, View movingView, TextView phaseText, TextView nostrilText, ImageView image) {
        super(bindingComponent, root, 0);
        this.movingView = movingView;
        this.phaseText = phaseText;
        this.nostrilText = nostrilText;
        this.image = image;
    }

    public static FragmentTrainingSingleNostrilBreathBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingSingleNostrilBreathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_single_nostril_breath, parent, attachToParent, null);
    }
}
