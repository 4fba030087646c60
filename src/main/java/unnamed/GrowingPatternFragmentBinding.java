/*
 * Builds the growing pattern screen's binding. viewsWithIds places the target image at slot 1 and
 * the pattern container at slot 2, and the private constructor passes them to the parent in that
 * order before tagging the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.FragmentTrainingGrowingPatternBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_growing_pattern_0.
 */
public final class GrowingPatternFragmentBinding extends FragmentTrainingGrowingPatternBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.target_image, 1);
        viewsWithIds.put(R.id.pattern_container, 2);
    }

    public GrowingPatternFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private GrowingPatternFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 must be an ImageView and slot 2 a FrameLayout. Swapping the ids in viewsWithIds
        // without swapping these casts throws ClassCastException.
        super(bindingComponent, view, (ImageView) views[1], (FrameLayout) views[2]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
