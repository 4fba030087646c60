/*
 * Finds the password step's views by id and passes them, typed, to FragmentAuthPasswordBinding.
 * The static table gives each id a slot, mapBindings fills an array from the view tree, and the
 * private constructor casts each slot to its view type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_auth_password_0.
 */
public final class AuthPasswordFragmentBinding extends FragmentAuthPasswordBinding {
    /**
     * Slot 1 is the password input layout, 2 its edit text, 3 the submit button and 4 the loading
     * overlay.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.input_layout_password, 1);
        viewsWithIds.put(R.id.edit_text_password, 2);
        viewsWithIds.put(R.id.button_submit, 3);
        viewsWithIds.put(R.id.layout_loading, 4);
    }

    public AuthPasswordFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 5 covers slots 0 to 4; the table fills slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private AuthPasswordFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // If a view in the layout is of another class, this cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, view, (TextInputLayout) views[1], (TextInputEditText) views[2], (MaterialButton) views[3], (FrameLayout) views[4]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
