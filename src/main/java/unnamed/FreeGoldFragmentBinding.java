/*
 * Builds the binding for the free-gold layout. The public constructor first maps the view tree
 * into an array, then the private one hands the three button slots to the superclass and registers
 * this binding on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_free_gold_0.
 */
public final class FreeGoldFragmentBinding extends FragmentFreeGoldBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.button1, 1);
        viewsWithIds.put(R.id.button2, 2);
        viewsWithIds.put(R.id.button3, 3);
    }

    public FreeGoldFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Size 4 leaves slots 1 to 3 for the ids above, and null means no included layouts; the
        // view with id button2, for example, lands in views[2].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private FreeGoldFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[1], (View) views[2], (View) views[3]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
