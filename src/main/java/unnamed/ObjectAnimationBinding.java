/*
 * Exposes the image view of the object-animation training layout and offers typed inflate calls
 * for it. Inflation goes through ViewDataBinding.inflateInternal, which returns the binding the
 * layout maps to; ObjectAnimationFragmentBinding fills imageView for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_object_animation: the views its screen uses.
 */
public abstract class ObjectAnimationBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ObjectAnimationBinding(Object bindingComponent, View root, ImageView imageView) {
        // Zero local fields: the binding watches no observable data.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public static ObjectAnimationBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached and the caller must add it.
        return inflate(inflater, null, false);
    }

    public static ObjectAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to this class, so the layout's mapped binding must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_object_animation, parent, attachToParent, null);
    }
}
