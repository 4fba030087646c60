/*
 * Gives the Gabor patches screen typed access to its image view and inflates that layout through
 * the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_gabor_patches: the views its screen uses.
 */
public abstract class FragmentTrainingGaborPatchesBinding extends ViewDataBinding {
    public final ImageView image;

    protected FragmentTrainingGaborPatchesBinding(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }

    public static FragmentTrainingGaborPatchesBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the new root is detached and the
        // caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingGaborPatchesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_gabor_patches, parent, attachToParent, null);
    }
}
