/*
 * Gives the pattern focus screen its GLSurfaceView and inflates that layout through the data
 * binding library. Nothing here sets a renderer on the surface.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_pattern_focus: the views its screen uses.
 */
public abstract class FragmentTrainingPatternFocusBinding extends ViewDataBinding {
    public final GLSurfaceView surfaceView;

    /**
     * The surface view is only stored here. Setting its renderer and forwarding lifecycle calls
     * such as onPause and onResume fall to the code holding this binding.
     */
    protected FragmentTrainingPatternFocusBinding(Object bindingComponent, View root, GLSurfaceView surfaceView) {
        super(bindingComponent, root, 0);
        this.surfaceView = surfaceView;
    }

    public static FragmentTrainingPatternFocusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingPatternFocusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_pattern_focus, parent, attachToParent, null);
    }
}
