/*
 * Looks up ten views of the start-training layout in one mapBindings pass and passes them to the
 * base binding in slot order. The private constructor does the casts and tags the root with this
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_start_training_0.
 */
public final class StartTrainingFragmentBinding extends FragmentStartTrainingBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.overlay, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.status_text, 3);
        viewsWithIds.put(R.id.hearts_warning, 4);
        viewsWithIds.put(R.id.plan_button, 5);
        viewsWithIds.put(R.id.activate_button, 6);
        viewsWithIds.put(R.id.activate_label, 7);
        viewsWithIds.put(R.id.start_workout_button, 8);
        viewsWithIds.put(R.id.cancel_button, 9);
        viewsWithIds.put(R.id.more_button, 10);
    }

    public StartTrainingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the root's slot 0 plus ten mapped ids. A new id in viewsWithIds needs this count
        // raised so that its slot stays inside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private StartTrainingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Only slots 2, 3 and 7 must be TextViews, or their casts throw. The buttons, the overlay
        // and the hearts warning pass as plain Views.
        super(bindingComponent, view, (View) views[1], (TextView) views[2], (TextView) views[3], (View) views[4], (View) views[5], (View) views[6], (TextView) views[7], (View) views[8], (View) views[9], (View) views[10]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
