package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_closed_eye_move_0.
 */
public final class ClosedEyeMoveFragmentBinding extends ViewDataBinding {
    public ClosedEyeMoveFragmentBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
