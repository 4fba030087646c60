/*
 * Binds the workout summary screen: seventeen ids are mapped into slots 1 to 17 and passed to the
 * parent binding in slot order. Layouts and buttons are typed as plain View, and the last slot,
 * the included loading layout, is turned into its own binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.LayoutSummaryLoadingBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_workout_summary_0.
 */
public final class WorkoutSummaryFragmentBinding extends FragmentWorkoutSummaryBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.xp_gained_layout, 1);
        viewsWithIds.put(R.id.xp_gained_text, 2);
        viewsWithIds.put(R.id.user_points_text, 3);
        viewsWithIds.put(R.id.streak_progress_bar, 4);
        viewsWithIds.put(R.id.streak_count_text, 5);
        viewsWithIds.put(R.id.next_milestone_text, 6);
        viewsWithIds.put(R.id.share_button, 7);
        viewsWithIds.put(R.id.streak_description_text, 8);
        viewsWithIds.put(R.id.milestone_layout, 9);
        viewsWithIds.put(R.id.streak_progress_text, 10);
        viewsWithIds.put(R.id.goal_progress_bar, 11);
        viewsWithIds.put(R.id.result_layout, 12);
        viewsWithIds.put(R.id.goal_progress_layout, 13);
        viewsWithIds.put(R.id.title_view, 14);
        viewsWithIds.put(R.id.subtitle_text, 15);
        viewsWithIds.put(R.id.done_button, 16);
        viewsWithIds.put(R.id.loading_layout, 17);
    }

    public WorkoutSummaryFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Size 18 is slot 0 for the root plus the seventeen mapped slots. Adding an id needs both
        // a larger size and a new constructor argument at its slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewsWithIds));
    }

    private WorkoutSummaryFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 17 holds the include's root, which LayoutSummaryLoadingBinding.bind wraps so the
        // loading views are reached through one field. Slots 4 and 11 are the streak and goal
        // progress bars.
        super(bindingComponent, view, (View) views[1], (TextView) views[2], (TextView) views[3], (ProgressBar) views[4], (TextView) views[5], (TextView) views[6], (View) views[7], (TextView) views[8], (View) views[9], (TextView) views[10], (ProgressBar) views[11], (View) views[12], (View) views[13], (TextView) views[14], (TextView) views[15], (View) views[16], LayoutSummaryLoadingBinding.bind((View) views[17]));
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
