package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The type its training screen binds to; the mapper's class for the layout extends it.
 */
public abstract class BaseObjectBinding extends ViewDataBinding {
    public final ImageView flickerView;

    protected BaseObjectBinding(Object bindingComponent, View root, ImageView flickerView) {
        super(bindingComponent, root, 0);
        this.flickerView = flickerView;
    }
}
