package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_free_gold_0.
 */
public final class FreeGoldFragmentBinding extends ViewDataBinding {
    public FreeGoldFragmentBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
