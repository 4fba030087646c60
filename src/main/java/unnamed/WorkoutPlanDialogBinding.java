/*
 * Binds the plan picker dialog: the list and the close button are mapped by id into slots 1 and 2
 * and handed to the parent binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;
import com.rendaro.databinding.DialogFragmentWorkoutPlanBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/dialog_fragment_workout_plan_0.
 */
public final class WorkoutPlanDialogBinding extends DialogFragmentWorkoutPlanBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.close_button, 2);
    }

    public WorkoutPlanDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Size 3 covers the root at slot 0 and the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private WorkoutPlanDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (RecyclerView) views[1], (ImageView) views[2]);
        // This binding is stored on the root under R.id.dataBinding after its plain tag is
        // cleared, so ViewDataBinding.getBinding returns it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
