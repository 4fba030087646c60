/*
 * Builds the rate-app prompt's binding: the first and second action views are located by id and
 * passed to FragmentRateAppBinding in slot order. The static id table is built once, when the
 * class loads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_rate_app_0.
 */
public final class RateAppFragmentBinding extends FragmentRateAppBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // first_action is slot 1 and second_action slot 2; the constructor reads them back by the
        // same numbers.
        viewsWithIds.put(R.id.first_action, 1);
        viewsWithIds.put(R.id.second_action, 2);
    }

    public RateAppFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two actions.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private RateAppFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[1], (View) views[2]);
        // Drops the root's layout tag and registers this binding on the root.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
