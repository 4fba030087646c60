/*
 * Exposes the command text and training image of the shoulder-and-spine training layout, and
 * inflates that layout into a typed binding. inflateInternal returns the binding the layout maps
 * to, ShoulderAndSpineFragmentBinding, whose constructor supplies both views.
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
 * The binding of fragment_training_shoulder_and_spine: the views its screen uses.
 */
public abstract class ShoulderAndSpineBinding extends ViewDataBinding {
    public final TextView commandText;
    public final ImageView trainingImage;

    protected ShoulderAndSpineBinding(Object bindingComponent, View root, TextView commandText, ImageView trainingImage) {
        // Zero local fields: no observable data is watched.
        super(bindingComponent, root, 0);
        this.commandText = commandText;
        this.trainingImage = trainingImage;
    }

    public static ShoulderAndSpineBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    public static ShoulderAndSpineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast here, so the layout's binding class has to extend this one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_shoulder_and_spine, parent, attachToParent, null);
    }
}
