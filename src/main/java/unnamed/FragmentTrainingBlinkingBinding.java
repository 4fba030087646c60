/*
 * Gives the blinking training screen typed access to its eye image and inflates that layout
 * through the data binding library, which returns the concrete subclass its mapper builds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_blinking: the views its screen uses.
 */
public abstract class FragmentTrainingBlinkingBinding extends ViewDataBinding {
    public final ImageView eyeImage;

    protected FragmentTrainingBlinkingBinding(Object bindingComponent, View root, ImageView eyeImage) {
        super(bindingComponent, root, 0);
        this.eyeImage = eyeImage;
    }

    public static FragmentTrainingBlinkingBinding inflate(LayoutInflater inflater) {
        // A null parent with no attaching means the root is inflated standalone, so layout
        // parameters a parent would supply are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingBlinkingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_blinking, parent, attachToParent, null);
    }
}
