/*
 * Gives the closed-eye movement screen typed access to a command text and an eye image, and
 * inflates that layout through the data binding library.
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
 * The binding of fragment_training_closed_eye_move: the views its screen uses.
 */
public abstract class FragmentTrainingClosedEyeMoveBinding extends ViewDataBinding {
    public final TextView commandText;
    public final ImageView eyeImage;

    protected FragmentTrainingClosedEyeMoveBinding(Object bindingComponent, View root, TextView commandText, ImageView eyeImage) {
        // The 0 is the count of observable local fields, so this binding watches none and only
        // holds view references.
        super(bindingComponent, root, 0);
        this.commandText = commandText;
        this.eyeImage = eyeImage;
    }

    public static FragmentTrainingClosedEyeMoveBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingClosedEyeMoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_closed_eye_move, parent, attachToParent, null);
    }
}
