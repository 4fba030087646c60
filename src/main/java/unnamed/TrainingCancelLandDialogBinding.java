package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout-land/dialog_fragment_training_cancel_0.
 */
public final class TrainingCancelLandDialogBinding extends ViewDataBinding {
    public TrainingCancelLandDialogBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
