/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding one ImageView. The
 * constructor maps the views, tags the root view with this binding and marks it dirty. There are
 * no bound variables, so executing bindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

public final class NeckTurnFragmentBinding extends FragmentTrainingNeckTurnBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so bindings are pending even before invalidation. Then 1 means a rebind is
     * requested and 0 means bindings have run.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Puts the image view in slot 1 of the bindings array; slot 0 holds the root.
        viewsWithIds.put(R.id.img_neck_turn, 1);
    }

    public NeckTurnFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Requests two slots: index 0 for the root layout and index 1 for the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private NeckTurnFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags locks this object, so the flag is never changed
        // halfway by two threads.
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
