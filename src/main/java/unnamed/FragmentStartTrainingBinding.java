/*
 * Abstract binding for fragment_start_training. It holds an overlay, the title and status texts, a
 * hearts warning, the plan and activate buttons with the activate label, and the start, cancel and
 * more buttons, all set once by the constructor. The static inflate methods inflate
 * fragment_start_training and return the binding the data-binding library maps that layout to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_start_training: the views its screen uses.
 */
public abstract class FragmentStartTrainingBinding extends ViewDataBinding {
    public final View overlay;
    public final TextView titleText;
    public final TextView statusText;
    public final View heartsWarning;
    public final View planButton;
    public final View activateButton;
    /**
     * activateLabel is a separate TextView from activateButton, which is a plain View, so the
     * label's text is changed through this field rather than through the button.
     */
    public final TextView activateLabel;
    public final View startWorkoutButton;
    public final View cancelButton;
    public final View moreButton;

    protected FragmentStartTrainingBinding(Object bindingComponent, View root, View overlay, TextView titleText, TextView statusText, View heartsWarning, View planButton, View activateButton, TextView activateLabel, View startWorkoutButton, View cancelButton, View moreButton) {
        // The 0 means there are no observable fields for this binding to watch.
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.titleText = titleText;
        this.statusText = statusText;
        this.heartsWarning = heartsWarning;
        this.planButton = planButton;
        this.activateButton = activateButton;
        this.activateLabel = activateLabel;
        this.startWorkoutButton = startWorkoutButton;
        this.cancelButton = cancelButton;
        this.moreButton = moreButton;
    }

    public static FragmentStartTrainingBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root's layout_ attributes are ignored
        // until the caller adds the view.
        return inflate(inflater, null, false);
    }

    public static FragmentStartTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout parameters; when attachToParent is true the root is
        // also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_training, parent, attachToParent, null);
    }
}
