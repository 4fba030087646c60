/*
 * Wraps an inflated splash root that has no id-mapped children, so nothing is looked up. The root
 * is only retagged, so the binding can be found from it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendaro.R;
import com.rendaro.databinding.ActivitySplashBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/activity_splash_0.
 */
public final class SplashActivityBinding extends ActivitySplashBinding {
    public SplashActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
