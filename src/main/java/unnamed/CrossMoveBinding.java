package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_cross_move: the views its screen uses.
 */
public abstract class CrossMoveBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView command;

    protected CrossMoveBinding(Object bindingComponent, View root, ImageView image, TextView command) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.command = command;
    }

    public static CrossMoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CrossMoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_cross_move, parent, attachToParent, null);
    }
}
