/*
 * Gives the workout instruction screen typed access to its instruction text and inflates that
 * layout through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_workout_instruction: the views its screen uses.
 */
public abstract class FragmentWorkoutInstructionBinding extends ViewDataBinding {
    public final TextView instructionText;

    /**
     * Passing 0 to the superclass means no observable fields are tracked, so the text changes only
     * when code sets it directly.
     */
    protected FragmentWorkoutInstructionBinding(Object bindingComponent, View root, TextView instructionText) {
        super(bindingComponent, root, 0);
        this.instructionText = instructionText;
    }

    public static FragmentWorkoutInstructionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWorkoutInstructionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workout_instruction, parent, attachToParent, null);
    }
}
