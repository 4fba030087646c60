package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_rate_app: the rating prompt's two buttons.
 */
public abstract class FragmentRateAppBinding extends ViewDataBinding {
    /** Rate the app. */
    public final View firstAction;
    /** Not now. */
    public final View secondAction;

    protected FragmentRateAppBinding(Object bindingComponent, View root, View firstAction, View secondAction) {
        super(bindingComponent, root, 0);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
