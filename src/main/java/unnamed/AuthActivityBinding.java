/*
 * Attaches a binding for layout/activity_auth to its root view; it looks up no child views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/activity_auth_0.
 */
public final class AuthActivityBinding extends ActivityAuthBinding {
    public AuthActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // Swaps the root's plain tag for this binding, stored under R.id.dataBinding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
