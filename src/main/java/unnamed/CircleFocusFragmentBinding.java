/*
 * Binds the inflated circle-focus layout: mapBindings walks the view tree into an array, and the
 * private constructor passes the image view up to the parent binding. It then retags the root so
 * the binding can be found from that view again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_circle_focus_0.
 */
public final class CircleFocusFragmentBinding extends FragmentTrainingCircleFocusBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_circle, 1);
    }

    public CircleFocusFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 2 slots: slot 0 is the root and slot 1 is img_circle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private CircleFocusFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
