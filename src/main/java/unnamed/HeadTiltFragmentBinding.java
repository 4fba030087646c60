/*
 * Data binding for the head-tilt training screen. The public constructor maps the layout's views
 * into an array by id, and the private one hands the image and text views to
 * FragmentTrainingHeadTiltBinding and tags the root view with this binding. dirtyFlags only tracks
 * whether a rebind is pending: invalidateAll sets it, and executeBindings binds nothing and clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

public final class HeadTiltFragmentBinding extends FragmentTrainingHeadTiltBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the mapped array. Slot 0 holds the root, which is why
        // mapBindings is asked for 3 views.
        sViewsWithIds.put(R.id.tv_head_tilt, 1);
        sViewsWithIds.put(R.id.img_head_tilt, 2);
    }

    public HeadTiltFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private HeadTiltFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The image view comes from slot 2 and the text view from slot 1, matching the ids mapped
        // above.
        super(bindingComponent, view, (ImageView) views[2], (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // From here on, hasPendingBindings reports false until invalidateAll sets the flag
            // again.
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
