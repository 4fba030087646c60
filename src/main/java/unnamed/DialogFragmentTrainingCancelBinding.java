/*
 * Abstract binding for dialog_fragment_training_cancel that exposes its confirm, keep and dismiss
 * views as plain Views, set once in the constructor. The inflate methods load that layout and
 * return the binding the data-binding library maps it to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of dialog_fragment_training_cancel: the views its screen uses.
 */
public abstract class DialogFragmentTrainingCancelBinding extends ViewDataBinding {
    public final View confirmButton;
    public final View keepButton;
    public final View dismissButton;

    protected DialogFragmentTrainingCancelBinding(Object bindingComponent, View root, View confirmButton, View keepButton, View dismissButton) {
        // The 0 means there are no observable fields for this binding to watch.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.keepButton = keepButton;
        this.dismissButton = dismissButton;
    }

    public static DialogFragmentTrainingCancelBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes are
        // not applied; the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    public static DialogFragmentTrainingCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_training_cancel, parent, attachToParent, null);
    }
}
