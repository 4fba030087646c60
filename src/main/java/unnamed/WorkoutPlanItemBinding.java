/*
 * Binds one plan card: eight ids map into slots 1 to 8 and reach the parent binding in slot order.
 * The title, description and image come first, then four indicator views typed as plain View, then
 * the card itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/item_workout_plan_0.
 */
public final class WorkoutPlanItemBinding extends ItemWorkoutPlanBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.description_text, 2);
        viewsWithIds.put(R.id.plan_image, 3);
        viewsWithIds.put(R.id.non_basic_indicator, 4);
        viewsWithIds.put(R.id.basic_indicator, 5);
        viewsWithIds.put(R.id.selected_indicator, 6);
        viewsWithIds.put(R.id.selected_marker, 7);
        viewsWithIds.put(R.id.plan_card, 8);
    }

    public WorkoutPlanItemBinding(DataBindingComponent bindingComponent, View view) {
        // Size 9 is the eight mapped slots plus the root at slot 0. A view missing from the item
        // layout stays null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private WorkoutPlanItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (TextView) views[2], (ImageView) views[3], (View) views[4], (View) views[5], (View) views[6], (View) views[7], (MaterialCardView) views[8]);
        // Clearing the plain tag leaves R.id.dataBinding as the root's link back to this binding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
