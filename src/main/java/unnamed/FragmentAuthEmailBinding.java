/*
 * Abstract binding for fragment_auth_email. It holds the email input layout, its edit text and the
 * next button, all set once in the constructor. The inflate methods inflate fragment_auth_email
 * and return the binding the library maps that layout to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendaro.R;

/**
 * The binding of fragment_auth_email: the views its screen uses.
 */
public abstract class FragmentAuthEmailBinding extends ViewDataBinding {
    public final TextInputLayout inputLayoutEmail;
    public final TextInputEditText editTextEmail;
    public final MaterialButton buttonNext;

    protected FragmentAuthEmailBinding(Object bindingComponent, View root, TextInputLayout inputLayoutEmail, TextInputEditText editTextEmail, MaterialButton buttonNext) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.inputLayoutEmail = inputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.buttonNext = buttonNext;
    }

    public static FragmentAuthEmailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored; the caller attaches the view
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentAuthEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; otherwise parent only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_email, parent, attachToParent, null);
    }
}
