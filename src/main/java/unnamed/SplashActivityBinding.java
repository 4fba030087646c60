package unnamed;

import android.view.View;

import com.rendaro.databinding.ActivitySplashBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/activity_splash_0.
 */
public final class SplashActivityBinding extends ActivitySplashBinding {
    public SplashActivityBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
