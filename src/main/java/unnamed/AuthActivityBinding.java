package unnamed;

import android.view.View;

/**
 * The binding that DataBinderMapperImpl builds for layout/activity_auth_0.
 */
public final class AuthActivityBinding extends ActivityAuthBinding {
    public AuthActivityBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
