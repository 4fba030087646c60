/*
 * Abstract binding for fragment_auth. It holds four sign-in buttons (VK, Facebook, Google, email),
 * the terms text view and a FrameLayout named layoutLoading, all set once by the constructor. The
 * static inflate methods inflate fragment_auth and return the binding the data-binding library
 * maps that layout to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rendaro.R;

/**
 * The binding of fragment_auth: the views its screen uses.
 */
public abstract class FragmentAuthBinding extends ViewDataBinding {
    public final MaterialButton buttonVk;
    public final MaterialButton buttonFacebook;
    public final MaterialButton buttonGoogle;
    public final MaterialButton buttonEmail;
    public final TextView buttonTerms;
    public final FrameLayout layoutLoading;

    protected FragmentAuthBinding(Object bindingComponent, View root, MaterialButton buttonVk, MaterialButton buttonFacebook, MaterialButton buttonGoogle, MaterialButton buttonEmail, TextView buttonTerms, FrameLayout layoutLoading) {
        // The 0 means this binding has no observable fields to track.
        super(bindingComponent, root, 0);
        this.buttonVk = buttonVk;
        this.buttonFacebook = buttonFacebook;
        this.buttonGoogle = buttonGoogle;
        this.buttonEmail = buttonEmail;
        this.buttonTerms = buttonTerms;
        this.layoutLoading = layoutLoading;
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root's layout_ attributes are ignored
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout parameters; when attachToParent is true the root is
        // also added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, parent, attachToParent, null);
    }
}
