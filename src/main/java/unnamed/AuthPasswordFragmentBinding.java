package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_auth_password_0.
 */
public final class AuthPasswordFragmentBinding extends ViewDataBinding {
    public AuthPasswordFragmentBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
