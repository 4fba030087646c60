/*
 * Binds the workout activity's layout, whose one mapped view is the root of the included training
 * controls. That root is turned into its own binding before the parent constructor gets it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.ActivityWorkoutBinding;
import com.rendaro.databinding.LayoutTrainingControlsBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/activity_workout_0.
 */
public final class WorkoutActivityBinding extends ActivityWorkoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.training_controls, 1);
    }

    public WorkoutActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private WorkoutActivityBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The controls binding is built from slot 1, the included layout's root, so the activity
        // reaches the controls' views through one field.
        super(bindingComponent, view, LayoutTrainingControlsBinding.bind((View) views[1]));
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
