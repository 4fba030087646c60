/*
 * Exposes the root RelativeLayout of the canvas animation layout. It declares no inflate method,
 * so a concrete subclass built by a mapper is the only source of instances.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_training_canvas_animation: the views its screen uses.
 */
public abstract class FragmentTrainingCanvasAnimationBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    protected FragmentTrainingCanvasAnimationBinding(Object bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
