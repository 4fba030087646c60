package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The type its training screen binds to; the mapper's class for the layout extends it.
 */
public abstract class BaseGaborBinding extends ViewDataBinding {
    public final ImageView m;

    protected BaseGaborBinding(Object bindingComponent, View root, ImageView m) {
        super(bindingComponent, root, 0);
        this.m = m;
    }
}
