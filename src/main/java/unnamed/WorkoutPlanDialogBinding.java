package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/dialog_fragment_workout_plan_0.
 */
public final class WorkoutPlanDialogBinding extends ViewDataBinding {
    public WorkoutPlanDialogBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
