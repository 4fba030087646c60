/*
 * Binds a training layout holding two image views that has no bound variables: executeBindings
 * only clears the dirty flag, so the binding holds the view references and tracks whether a rebind
 * is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

public final class FocusShiftFragmentBinding extends FragmentTrainingFocusShiftBinding {
    /**
     * Maps view ids to their slots in the bindings array; slot 0 is the root and is not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_circle, 1);
        sViewsWithIds.put(R.id.img_object, 2);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    public FocusShiftFragmentBinding(DataBindingComponent component, View view) {
        // 3 is the number of view slots: the root plus the two images.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, FocusShiftFragmentBinding.sViewsWithIds));
    }

    // Index 0 is the root layout, 1 and 2 are the two image views.
    private FocusShiftFragmentBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ImageView) objects[1], (ImageView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root view with this binding lets the data-binding library find the binding
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requesting a rebind through requestRebind.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
}
