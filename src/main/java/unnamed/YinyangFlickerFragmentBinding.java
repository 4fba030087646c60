/*
 * Data-binding class for a layout with a LinearLayout root and a single ImageView. Construction
 * maps both views, stores this binding as the root's dataBinding tag and requests a rebind. No
 * variables are bound, so running the bindings just resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

public final class YinyangFlickerFragmentBinding extends FragmentTrainingYinyangFlickerBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Initial -1 keeps bindings pending until invalidateAll sets 1. executeBindings then resets
     * the flag to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // The image view goes to slot 1; slot 0 is the root layout.
        viewsWithIds.put(R.id.img_object, 1);
    }

    public YinyangFlickerFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are mapped: the root at index 0 and the image at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private YinyangFlickerFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locking this object guards dirtyFlags here and in the other two flag methods.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
