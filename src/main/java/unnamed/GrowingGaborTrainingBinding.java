/*
 * Declares the growing Gabor screen's one image field and inflates fragment_training_growing_gabor
 * through the data binding library. GrowingGaborFragmentBinding is the concrete subclass that
 * fills the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_growing_gabor: the views its screen uses.
 */
public abstract class GrowingGaborTrainingBinding extends ViewDataBinding {
    public final ImageView imgGrowingGabor;

    protected GrowingGaborTrainingBinding(Object bindingComponent, View root, ImageView imgGrowingGabor) {
        super(bindingComponent, root, 0);
        this.imgGrowingGabor = imgGrowingGabor;
    }

    /**
     * With no parent and no attach, layout attributes that depend on a parent are not applied to
     * the root.
     */
    public static GrowingGaborTrainingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GrowingGaborTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_growing_gabor, parent, attachToParent, null);
    }
}
