/*
 * Finds the email step's views by id and passes them, typed, to FragmentAuthEmailBinding. The
 * static table gives each view id a slot. mapBindings fills an array from the view tree, and the
 * private constructor casts slots 1 to 3 to their view types.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_auth_email_0.
 */
public final class AuthEmailFragmentBinding extends FragmentAuthEmailBinding {
    /**
     * Maps view ids to array slots: 1 is the email input layout, 2 its edit text and 3 the next
     * button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.input_layout_email, 1);
        viewsWithIds.put(R.id.edit_text_email, 2);
        viewsWithIds.put(R.id.button_next, 3);
    }

    public AuthEmailFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 4 covers slots 0 to 3; the table fills slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private AuthEmailFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // If a view in the layout is of another class, this cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, view, (TextInputLayout) views[1], (TextInputEditText) views[2], (MaterialButton) views[3]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
