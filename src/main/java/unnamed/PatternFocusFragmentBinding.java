/*
 * Builds the pattern-focus training's binding: the GLSurfaceView with id surface_view is found by
 * mapBindings and handed to FragmentTrainingPatternFocusBinding. The table of ids is filled once
 * in the static block.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_pattern_focus_0.
 */
public final class PatternFocusFragmentBinding extends FragmentTrainingPatternFocusBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The surface takes slot 1; slot 0 stays for the root.
        viewsWithIds.put(R.id.surface_view, 1);
    }

    public PatternFocusFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private PatternFocusFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // A view under surface_view that is not a GLSurfaceView would fail this cast when the
        // binding is built.
        super(bindingComponent, view, (GLSurfaceView) views[1]);
        // Removes the root's layout tag and ties this binding to the root via R.id.dataBinding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
