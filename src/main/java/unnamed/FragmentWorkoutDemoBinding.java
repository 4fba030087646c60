/*
 * Gives the workout demo screen its title and subtitle texts and inflates that layout through the
 * data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_workout_demo: the views its screen uses.
 */
public abstract class FragmentWorkoutDemoBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Both texts are TextView, so the subclass must pass title before subtitle as this signature
     * lists them, or the two labels swap.
     */
    protected FragmentWorkoutDemoBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static FragmentWorkoutDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWorkoutDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workout_demo, parent, attachToParent, null);
    }
}
