package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The type its training screen binds to; the mapper's class for the layout extends it.
 */
public abstract class FragmentTrainingFocusShiftBinding extends ViewDataBinding {
    public final ImageView imgCircle;
    public final ImageView imgObject;

    protected FragmentTrainingFocusShiftBinding(Object bindingComponent, View root, ImageView imgCircle, ImageView imgObject) {
        super(bindingComponent, root, 0);
        this.imgCircle = imgCircle;
        this.imgObject = imgObject;
    }
}
