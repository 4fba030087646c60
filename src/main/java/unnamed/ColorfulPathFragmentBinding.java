/*
 * Binds the inflated colorful-path layout. mapBindings fills a three-slot array with the root, the
 * sliding view and the background view, and the private constructor passes the last two up in that
 * order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_colorful_path_0.
 */
public final class ColorfulPathFragmentBinding extends FragmentTrainingColorfulPathBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.sliding_view, 1);
        viewsWithIds.put(R.id.background_view, 2);
    }

    public ColorfulPathFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private ColorfulPathFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Both slots are cast to plain View, so a mixed-up index would not throw here; it would
        // silently swap the sliding and background views.
        super(bindingComponent, view, (View) views[1], (View) views[2]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
