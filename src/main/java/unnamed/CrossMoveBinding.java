/*
 * Abstract binding for fragment_training_cross_move that holds its image view and command text.
 * The static inflate methods inflate that layout and return the binding the data-binding library
 * maps it to.
 */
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
    public final ImageView trainingImage;
    public final TextView commandText;

    protected CrossMoveBinding(Object bindingComponent, View root, ImageView trainingImage, TextView commandText) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.trainingImage = trainingImage;
        this.commandText = commandText;
    }

    public static CrossMoveBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored until the caller adds the
        // root to a container.
        return inflate(inflater, null, false);
    }

    public static CrossMoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_cross_move, parent, attachToParent, null);
    }
}
