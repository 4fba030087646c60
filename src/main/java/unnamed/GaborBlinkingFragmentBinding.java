package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_gabor_blinking_0.
 */
public final class GaborBlinkingFragmentBinding extends ViewDataBinding {
    public GaborBlinkingFragmentBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
