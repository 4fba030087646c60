package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The type its training screen binds to; the mapper's class for the layout extends it.
 */
public abstract class BaseTiltBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView command;

    protected BaseTiltBinding(Object bindingComponent, View root, ImageView image, TextView command) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.command = command;
    }
}
