/*
 * Binds the plan detail screen: eleven ids are numbered by their position in an array and mapped
 * into slots 1 to 11. They are cast in that same order for the parent binding, and the included
 * loading layout is wrapped first.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rendaro.R;
import com.rendaro.customview.SwipeableNestedScrollView;
import com.rendaro.customview.SwipeableRecyclerView;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_workout_plan_detail_0.
 */
public final class WorkoutPlanDetailFragmentBinding extends FragmentWorkoutPlanDetailBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.button, R.id.image_view, R.id.included_layout, R.id.container, R.id.recycler_view,
                R.id.scroll_view, R.id.title_text, R.id.subtitle_text, R.id.date_text, R.id.count_text, R.id.footer};
        // The slot is the position plus one, so ids[0] lands at 1. Inserting an id shifts every
        // later slot, and the constructor's casts must shift with it.
        for (int i = 0; i < ids.length; i++) viewsWithIds.put(ids[i], i + 1);
    }

    public WorkoutPlanDetailFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewsWithIds));
    }

    private WorkoutPlanDetailFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3 is the included layout's RelativeLayout root, wrapped in a new
        // LoadingOverlayBinding. Slots 5 and 6 are the swipeable list and the scroll view.
        super(bindingComponent, view, (MaterialButton) views[1], (ImageView) views[2],
                new LoadingOverlayBinding((RelativeLayout) views[3]), (LinearLayout) views[4],
                (SwipeableRecyclerView) views[5], (SwipeableNestedScrollView) views[6], (TextView) views[7],
                (TextView) views[8], (TextView) views[9], (TextView) views[10], (LinearLayout) views[11]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
