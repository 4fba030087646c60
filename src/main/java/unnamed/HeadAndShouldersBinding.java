/*
 * Holds the head and shoulders screen's command text and training image, which a subclass such as
 * HeadAndShouldersFragmentBinding sets once. It also inflates fragment_training_head_and_shoulders
 * through the data binding library.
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
 * The binding of fragment_training_head_and_shoulders: the views its screen uses.
 */
public abstract class HeadAndShouldersBinding extends ViewDataBinding {
    public final TextView commandText;
    public final ImageView trainingImage;

    protected HeadAndShouldersBinding(Object bindingComponent, View root, TextView commandText, ImageView trainingImage) {
        // Passes 0 local observable fields, so no field observers are set up.
        super(bindingComponent, root, 0);
        this.commandText = commandText;
        this.trainingImage = trainingImage;
    }

    /**
     * Same as the three-argument form with a null parent and no attach.
     */
    public static HeadAndShouldersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeadAndShouldersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_head_and_shoulders, parent, attachToParent, null);
    }
}
