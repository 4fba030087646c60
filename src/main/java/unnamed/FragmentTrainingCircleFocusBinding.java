/*
 * Gives the circle focus screen typed access to its circle image and inflates that layout through
 * the data binding library, returning the subclass its mapper builds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_circle_focus: the views its screen uses.
 */
public abstract class FragmentTrainingCircleFocusBinding extends ViewDataBinding {
    public final ImageView imgCircle;

    protected FragmentTrainingCircleFocusBinding(Object bindingComponent, View root, ImageView imgCircle) {
        super(bindingComponent, root, 0);
        this.imgCircle = imgCircle;
    }

    public static FragmentTrainingCircleFocusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingCircleFocusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to this type where it is returned, so if the mapper built another
        // binding class for this layout id the call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_circle_focus, parent, attachToParent, null);
    }
}
