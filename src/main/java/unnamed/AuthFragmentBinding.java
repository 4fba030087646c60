/*
 * Finds the sign-in screen's views by id and passes them, typed, to FragmentAuthBinding. The
 * static table gives each id a slot, mapBindings fills an array from the view tree, and the
 * private constructor casts each slot to its view type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_auth_0.
 */
public final class AuthFragmentBinding extends FragmentAuthBinding {
    /**
     * Slots 1 to 4 hold the sign-in buttons, 5 the terms button and 6 the loading overlay.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.button_vk, 1);
        viewsWithIds.put(R.id.button_facebook, 2);
        viewsWithIds.put(R.id.button_google, 3);
        viewsWithIds.put(R.id.button_email, 4);
        viewsWithIds.put(R.id.button_terms, 5);
        viewsWithIds.put(R.id.layout_loading, 6);
    }

    public AuthFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 7 covers slots 0 to 6; the table fills slots 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private AuthFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 1 to 4 are cast to MaterialButton, 5 to TextView and 6 to FrameLayout; a view of
        // another class throws ClassCastException here.
        super(bindingComponent, view, (MaterialButton) views[1], (MaterialButton) views[2], (MaterialButton) views[3], (MaterialButton) views[4], (TextView) views[5], (FrameLayout) views[6]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
