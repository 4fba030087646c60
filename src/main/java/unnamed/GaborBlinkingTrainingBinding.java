/*
 * Holds typed references to the blinking Gabor screen's image and command text, which a concrete
 * subclass sets once through the constructor, and offers two ways to inflate
 * fragment_training_gabor_blinking through the data binding library.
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
 * The binding of fragment_training_gabor_blinking: the views its screen uses.
 */
public abstract class GaborBlinkingTrainingBinding extends ViewDataBinding {
    public final ImageView imgGaborBlinking;
    public final TextView txtCommand;

    protected GaborBlinkingTrainingBinding(Object bindingComponent, View root, ImageView imgGaborBlinking, TextView txtCommand) {
        // Passes 0 as the count of local observable fields, so this binding sets up no field
        // observers.
        super(bindingComponent, root, 0);
        this.imgGaborBlinking = imgGaborBlinking;
        this.txtCommand = txtCommand;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes that need a
     * parent are not applied until the caller adds the view to one.
     */
    public static GaborBlinkingTrainingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GaborBlinkingTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_gabor_blinking, parent, attachToParent, null);
    }
}
