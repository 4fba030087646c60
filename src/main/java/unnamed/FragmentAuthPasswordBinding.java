/*
 * Abstract binding for fragment_auth_password. It holds the password input layout, its edit text,
 * the submit button and a FrameLayout named layoutLoading, each set once in the constructor. The
 * static inflate methods inflate fragment_auth_password and return the binding the data-binding
 * library maps it to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendaro.R;

/**
 * The binding of fragment_auth_password: the views its screen uses.
 */
public abstract class FragmentAuthPasswordBinding extends ViewDataBinding {
    public final TextInputLayout inputLayoutPassword;
    public final TextInputEditText editTextPassword;
    public final MaterialButton buttonSubmit;
    public final FrameLayout layoutLoading;

    protected FragmentAuthPasswordBinding(Object bindingComponent, View root, TextInputLayout inputLayoutPassword, TextInputEditText editTextPassword, MaterialButton buttonSubmit, FrameLayout layoutLoading) {
        // The 0 means there are no observable fields for this binding to watch.
        super(bindingComponent, root, 0);
        this.inputLayoutPassword = inputLayoutPassword;
        this.editTextPassword = editTextPassword;
        this.buttonSubmit = buttonSubmit;
        this.layoutLoading = layoutLoading;
    }

    public static FragmentAuthPasswordBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root's layout_ attributes are
        // dropped until the caller places the view.
        return inflate(inflater, null, false);
    }

    public static FragmentAuthPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the root is added to parent; either way the returned binding
        // refers to the inflated views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_password, parent, attachToParent, null);
    }
}
