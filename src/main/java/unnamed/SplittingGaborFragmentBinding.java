/*
 * Binds the Gabor layout's single image view and tracks pending work with a dirty flag.
 * Construction marks the binding dirty and asks for a rebind. executeBindings clears the flag
 * without setting any view, and hasPendingBindings reports whether the flag is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

public final class SplittingGaborFragmentBinding extends FragmentTrainingSplittingGaborBinding {
    /**
     * img_splitting_gabor maps to slot 1. Slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set, so the binding reads as pending even before invalidateAll replaces the
     * value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_splitting_gabor, 1);
    }

    public SplittingGaborFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root and one image. Adding an id to sViewsWithIds needs a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private SplittingGaborFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // After construction, each read and write of dirtyFlags goes through this lock, so a flag
        // that invalidateAll sets on one thread is seen by hasPendingBindings on another.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
