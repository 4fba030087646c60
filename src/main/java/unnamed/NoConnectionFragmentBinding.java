/*
 * Binds the no-connection screen's layout and passes its action button to
 * FragmentNoConnectionBinding. The id table is filled once when the class loads; each construction
 * then runs mapBindings over the inflated root and keeps only the mapped button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_no_connection_0.
 */
public final class NoConnectionFragmentBinding extends FragmentNoConnectionBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 1);
    }

    public NoConnectionFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 belongs to the root and the single listed id fills slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private NoConnectionFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[1]);
        // Drops the layout tag the mapper matched, then registers this binding on the root so
        // DataBindingUtil.getBinding(root) returns it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
