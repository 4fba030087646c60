/*
 * Concrete data binding for a canvas animation screen. It has one mapped view, its root
 * RelativeLayout, and no variables, so a rebind only has to clear the dirty flag. The constructor
 * maps the view tree, tags the root view with this binding and marks it dirty. After that,
 * executeBindings clears the flag and hasPendingBindings reports whether a rebind is still due.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

public final class CanvasAnimationFragmentBinding extends FragmentTrainingCanvasAnimationBinding {
    /**
     * Starts with every bit set. invalidateAll() sets it to 1 and executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CanvasAnimationFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one view, and element 0 is the root RelativeLayout handed to
        // the base class.
        super(bindingComponent, view, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
