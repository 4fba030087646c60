/*
 * Builds the kaleidoscope screen's binding. Slot 1 is the container, cast to ViewGroup, and slot 2
 * is the instruction text; the private constructor passes them to the parent in that order and
 * stores the binding on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_kaleidoscope_0.
 */
public final class KaleidoscopeFragmentBinding extends FragmentTrainingKaleidoscopeBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.instruction_text, 2);
    }

    public KaleidoscopeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Length 3 fits slots 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private KaleidoscopeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The container may be any ViewGroup, but it must be one.
        super(bindingComponent, view, (ViewGroup) views[1], (TextView) views[2]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
