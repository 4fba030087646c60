/*
 * Holds the one view that the blurry Gabor screen uses. Its inflate methods build the binding
 * through data binding and return it as this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_blurry_gabor: the views its screen uses.
 */
public abstract class BlurryGaborTrainingBinding extends ViewDataBinding {
    public final ImageView imgBlurryGabor;

    protected BlurryGaborTrainingBinding(Object bindingComponent, View root, ImageView imgBlurryGabor) {
        // A 0 here means the binding observes no fields.
        super(bindingComponent, root, 0);
        this.imgBlurryGabor = imgBlurryGabor;
    }

    public static BlurryGaborTrainingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view stays unattached.
        return inflate(inflater, null, false);
    }

    public static BlurryGaborTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding component is null; the parent and attach flag pass through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_blurry_gabor, parent, attachToParent, null);
    }
}
