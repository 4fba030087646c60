/*
 * Resolves the goal dialog's progress bar, two value texts and two buttons from the inflated root.
 * It passes them in slot order to the parent binding, then registers itself on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.DialogFragmentGoalBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/dialog_fragment_goal_0.
 */
public final class GoalDialogBinding extends DialogFragmentGoalBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.goal_progress, 1);
        viewsWithIds.put(R.id.tv_progress_value, 2);
        viewsWithIds.put(R.id.tv_goal_minutes_value, 3);
        viewsWithIds.put(R.id.dialog_close_button, 4);
        viewsWithIds.put(R.id.dialog_upgrade_button, 5);
    }

    public GoalDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: slot 0, which is not read here, plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private GoalDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts follow slot order 1 to 5 and must match the parent constructor's parameter
        // types. Otherwise the call fails to compile, or a cast fails at runtime.
        super(bindingComponent, view, (SeekBar) views[1], (TextView) views[2], (TextView) views[3], (View) views[4], (View) views[5]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
