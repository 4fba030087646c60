/*
 * Binds the workout demo screen: the title and subtitle are mapped by id into slots 1 and 2 and
 * passed to the parent binding as text views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_workout_demo_0.
 */
public final class WorkoutDemoFragmentBinding extends FragmentWorkoutDemoBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.subtitle_view, 2);
    }

    public WorkoutDemoFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Size 3 leaves slot 0 for the root; a view missing from the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private WorkoutDemoFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (TextView) views[2]);
        // The R.id.dataBinding tag lets ViewDataBinding.getBinding map the root back here.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
