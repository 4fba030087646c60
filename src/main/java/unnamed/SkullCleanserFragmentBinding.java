/*
 * Collects four views of the inflated layout by id in one pass and hands them to the base binding.
 * The public constructor does the mapping, and the private one casts each slot and tags the root
 * with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.FragmentTrainingSkullCleanserBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_skull_cleanser_0.
 */
public final class SkullCleanserFragmentBinding extends FragmentTrainingSkullCleanserBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.circle_view, 1);
        viewsWithIds.put(R.id.description_view, 2);
        viewsWithIds.put(R.id.title_view, 3);
        viewsWithIds.put(R.id.image_view, 4);
    }

    public SkullCleanserFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: slot 0 for the root and slots 1 to 4 from viewsWithIds. It must
        // stay one above the highest slot number, or a new id has no place in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private SkullCleanserFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
