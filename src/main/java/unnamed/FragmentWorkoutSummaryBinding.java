/*
 * Gives the workout summary screen typed access to its result views: experience and points texts,
 * streak and goal progress bars with their labels, milestone text, share and done controls, and a
 * nested loading binding. It inflates that layout through the data binding library, and the
 * concrete subclass the mapper builds fills every field once through the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.LayoutSummaryLoadingBinding;

/**
 * The binding of fragment_workout_summary: the views its screen uses.
 */
public abstract class FragmentWorkoutSummaryBinding extends ViewDataBinding {
    /**
     * Several fields, including the layouts and both buttons, are typed as plain View, so code
     * that needs a subtype's methods must cast.
     */
    public final View xpGainedLayout;
    public final TextView xpGainedText;
    public final TextView userPointsText;
    public final ProgressBar streakProgressBar;
    public final TextView streakCountText;
    public final TextView nextMilestoneText;
    public final View shareButton;
    public final TextView streakDescriptionText;
    public final View milestoneLayout;
    public final TextView streakProgressText;
    public final ProgressBar goalProgressBar;
    public final View resultLayout;
    public final View goalProgressLayout;
    public final TextView titleView;
    public final TextView subtitleText;
    public final View doneButton;
    /**
     * This field holds the binding of an included layout rather than a view, and that binding's
     * own fields reach the loading views inside it.
     */
    public final LayoutSummaryLoadingBinding loadingLayout;

    /**
     * Parameters follow field declaration order. With many TextView and View parameters in a row,
     * a misordered call from a subclass still compiles.
     */
    protected FragmentWorkoutSummaryBinding(Object bindingComponent, View root, View xpGainedLayout, TextView xpGainedText, TextView userPointsText, ProgressBar streakProgressBar, TextView streakCountText, TextView nextMilestoneText, View shareButton, TextView streakDescriptionText, View milestoneLayout, TextView streakProgressText, ProgressBar goalProgressBar, View resultLayout, View goalProgressLayout, TextView titleView, TextView subtitleText, View doneButton, LayoutSummaryLoadingBinding loadingLayout) {
        super(bindingComponent, root, 0);
        this.xpGainedLayout = xpGainedLayout;
        this.xpGainedText = xpGainedText;
        this.userPointsText = userPointsText;
        this.streakProgressBar = streakProgressBar;
        this.streakCountText = streakCountText;
        this.nextMilestoneText = nextMilestoneText;
        this.shareButton = shareButton;
        this.streakDescriptionText = streakDescriptionText;
        this.milestoneLayout = milestoneLayout;
        this.streakProgressText = streakProgressText;
        this.goalProgressBar = goalProgressBar;
        this.resultLayout = resultLayout;
        this.goalProgressLayout = goalProgressLayout;
        this.titleView = titleView;
        this.subtitleText = subtitleText;
        this.doneButton = doneButton;
        this.loadingLayout = loadingLayout;
    }

    public static FragmentWorkoutSummaryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static FragmentWorkoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workout_summary, parent, attachToParent, null);
    }
}
