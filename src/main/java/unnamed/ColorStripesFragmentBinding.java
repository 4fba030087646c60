/*
 * Binds the inflated color-stripes layout. mapBindings puts the root in slot 0 and the stripe view
 * in slot 1, and the private constructor passes the stripe to the parent binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_color_stripes_0.
 */
public final class ColorStripesFragmentBinding extends FragmentTrainingColorStripesBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.stripe, 1);
    }

    public ColorStripesFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private ColorStripesFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[1]);
        view.setTag(null);
        // Storing the binding on its root lets code that holds only the root view reach this
        // binding again.
        view.setTag(R.id.dataBinding, this);
    }
}
