package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_head_and_shoulders: the views its screen uses.
 */
public abstract class HeadAndShouldersBinding extends ViewDataBinding {
    public final TextView command;
    public final ImageView image;

    protected HeadAndShouldersBinding(Object bindingComponent, View root, TextView command, ImageView image) {
        super(bindingComponent, root, 0);
        this.command = command;
        this.image = image;
    }

    public static HeadAndShouldersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeadAndShouldersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_head_and_shoulders, parent, attachToParent, null);
    }
}
