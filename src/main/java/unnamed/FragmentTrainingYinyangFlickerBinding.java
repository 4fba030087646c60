/*
 * Holds the image view of the fragment_training_yinyang_flicker layout. With no inflate method
 * here, a concrete subclass from a mapper provides instances.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_training_yinyang_flicker: the views its screen uses.
 */
public abstract class FragmentTrainingYinyangFlickerBinding extends ViewDataBinding {
    public final ImageView imgObject;

    protected FragmentTrainingYinyangFlickerBinding(Object bindingComponent, View root, ImageView imgObject) {
        super(bindingComponent, root, 0);
        this.imgObject = imgObject;
    }
}
