package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/adview_native_ad_0.
 */
public final class AdviewNativeAdBinding extends ViewDataBinding {
    public AdviewNativeAdBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
