/*
 * Holds typed references to the views of a workout plan detail screen, so screen code reaches them
 * without lookups. A subclass passes in the views it finds in the inflated tree, and this
 * constructor only stores them. The base ViewDataBinding keeps the root view and the binding
 * component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rendaro.customview.SwipeableNestedScrollView;
import com.rendaro.customview.SwipeableRecyclerView;

/**
 * The binding of fragment_workout_plan_detail: the views its screen uses. Every view field is set
 * once, in the constructor.
 */
public abstract class FragmentWorkoutPlanDetailBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView countText;
    public final TextView dateText;
    public final LinearLayout footer;
    /**
     * A nested binding for an included layout, so that layout's views are reached through it
     * rather than through fields here.
     */
    public final LoadingOverlayBinding includedLayout;
    public final LinearLayout container;
    public final SwipeableRecyclerView recyclerView;
    public final SwipeableNestedScrollView scrollView;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    public FragmentWorkoutPlanDetailBinding(Object bindingComponent, View view, MaterialButton button, ImageView imageView, LoadingOverlayBinding includedLayout, LinearLayout container, SwipeableRecyclerView recyclerView, SwipeableNestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView dateText, TextView countText, LinearLayout footer) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so no field
        // listeners are set up.
        super(bindingComponent, view, 0);
        this.button = button;
        this.imageView = imageView;
        this.includedLayout = includedLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.footer = footer;
    }
}
