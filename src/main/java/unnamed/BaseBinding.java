package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The type its training screen binds to; the mapper's class for the layout extends it.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView trainingImage;

    protected BaseBinding(Object bindingComponent, View root, ImageView trainingImage) {
        super(bindingComponent, root, 0);
        this.trainingImage = trainingImage;
    }
}
