/*
 * Gives the color stripes screen a reference to its stripe view, typed only as View, and inflates
 * that layout through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_color_stripes: the views its screen uses.
 */
public abstract class FragmentTrainingColorStripesBinding extends ViewDataBinding {
    public final View stripe;

    protected FragmentTrainingColorStripesBinding(Object bindingComponent, View root, View stripe) {
        super(bindingComponent, root, 0);
        this.stripe = stripe;
    }

    public static FragmentTrainingColorStripesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingColorStripesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id fixes what is inflated, and the binding returned is whichever class the
        // mapper registers for that id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_color_stripes, parent, attachToParent, null);
    }
}
