package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/dialog_fragment_training_cancel_0.
 */
public final class TrainingCancelDialogBinding extends ViewDataBinding {
    public TrainingCancelDialogBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
