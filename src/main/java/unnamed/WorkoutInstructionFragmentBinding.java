/*
 * Binds the workout instruction screen, whose only mapped view is the instruction text at slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_workout_instruction_0.
 */
public final class WorkoutInstructionFragmentBinding extends FragmentWorkoutInstructionBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.instruction_text, 1);
    }

    public WorkoutInstructionFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Size 2 gives slot 0 to the root and slot 1 to the instruction text. Raising the slot in
        // viewsWithIds would need a larger size here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private WorkoutInstructionFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1]);
        // The root keeps no plain tag, only this binding under R.id.dataBinding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
