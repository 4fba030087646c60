package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The type its training screen binds to; the mapper's class for the layout extends it.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    protected BaseBinding2(Object bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
