/*
 * Abstract binding for fragment_no_connection that holds only its action button as a plain View.
 * The inflate methods inflate fragment_no_connection and return the binding the data-binding
 * library maps it to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_no_connection: the views its screen uses.
 */
public abstract class FragmentNoConnectionBinding extends ViewDataBinding {
    public final View actionButton;

    protected FragmentNoConnectionBinding(Object bindingComponent, View root, View actionButton) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

    public static FragmentNoConnectionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and the caller must attach the
        // view itself.
        return inflate(inflater, null, false);
    }

    public static FragmentNoConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_connection, parent, attachToParent, null);
    }
}
