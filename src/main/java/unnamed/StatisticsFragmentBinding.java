/*
 * Finds thirteen views of the statistics layout by id and keeps each one in a public final field.
 * The class extends ViewDataBinding directly, so the fields are declared here and filled straight
 * from the slot array instead of going to a layout-specific base.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_statistics_0.
 */
public final class StatisticsFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.close_button, 1);
        viewsWithIds.put(R.id.streak_days_text, 2);
        viewsWithIds.put(R.id.health_points_text, 3);
        viewsWithIds.put(R.id.goal_text, 4);
        viewsWithIds.put(R.id.goal_progress_bar, 5);
        viewsWithIds.put(R.id.change_goal_button, 6);
        viewsWithIds.put(R.id.milestone_layout, 7);
        viewsWithIds.put(R.id.current_milestone_text, 8);
        viewsWithIds.put(R.id.next_milestone_text, 9);
        viewsWithIds.put(R.id.streak_progress_bar, 10);
        viewsWithIds.put(R.id.streak_count_text, 11);
        viewsWithIds.put(R.id.share_button, 12);
        viewsWithIds.put(R.id.loading_view, 13);
    }

    public final View closeButton;
    public final TextView streakDaysText;
    public final TextView healthPointsText;
    public final TextView goalText;
    public final ProgressBar goalProgressBar;
    public final View changeGoalButton;
    public final View milestoneLayout;
    public final TextView currentMilestoneText;
    public final TextView nextMilestoneText;
    public final ProgressBar streakProgressBar;
    public final TextView streakCountText;
    public final View shareButton;
    public final View loadingView;

    public StatisticsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots: slot 0 for the root and slots 1 to 13 for the ids above. An id whose view is
        // missing from the inflated layout leaves its slot null, so its field is null too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds));
    }

    private StatisticsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 0 is the number of observable local fields, so this binding watches none.
        super(bindingComponent, view, 0);
        // Each field takes its slot in viewsWithIds order, so renumbering an id means moving its
        // assignment as well. A cast throws if the layout's view has another type; for example,
        // goal_progress_bar must be a ProgressBar.
        this.closeButton = (View) views[1];
        this.streakDaysText = (TextView) views[2];
        this.healthPointsText = (TextView) views[3];
        this.goalText = (TextView) views[4];
        this.goalProgressBar = (ProgressBar) views[5];
        this.changeGoalButton = (View) views[6];
        this.milestoneLayout = (View) views[7];
        this.currentMilestoneText = (TextView) views[8];
        this.nextMilestoneText = (TextView) views[9];
        this.streakProgressBar = (ProgressBar) views[10];
        this.streakCountText = (TextView) views[11];
        this.shareButton = (View) views[12];
        this.loadingView = (View) views[13];
        // Clears the root's plain tag, then stores this binding under R.id.dataBinding so that
        // code holding only the root can get back to it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
