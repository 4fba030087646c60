package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_feed_0.
 */
public final class FeedFragmentBinding extends ViewDataBinding {
    public FeedFragmentBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
