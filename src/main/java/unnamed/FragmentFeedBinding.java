/*
 * Abstract binding for fragment_feed. It holds the plan card with its image and two texts, the
 * filter and feed RecyclerViews, and the gold button, each assigned once in the constructor. The
 * static inflate methods inflate fragment_feed and return the binding the library maps that layout
 * to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;

/**
 * The binding of fragment_feed: the views its screen uses.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
    public final View cardPlan;
    public final ImageView imgPlan;
    public final TextView tvPlanTitle;
    public final TextView tvLastWorkout;
    public final RecyclerView rvFilters;
    public final RecyclerView rvFeed;
    public final View buttonGold;

    protected FragmentFeedBinding(Object bindingComponent, View root, View cardPlan, ImageView imgPlan, TextView tvPlanTitle, TextView tvLastWorkout, RecyclerView rvFilters, RecyclerView rvFeed, View buttonGold) {
        // The 0 means no observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.cardPlan = cardPlan;
        this.imgPlan = imgPlan;
        this.tvPlanTitle = tvPlanTitle;
        this.tvLastWorkout = tvLastWorkout;
        this.rvFilters = rvFilters;
        this.rvFeed = rvFeed;
        this.buttonGold = buttonGold;
    }

    public static FragmentFeedBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes are ignored
        // until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent provides the root's layout parameters and, with attachToParent, also receives the
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed, parent, attachToParent, null);
    }
}
