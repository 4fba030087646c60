/*
 * Finds the blinking training's eye image by id and passes it, typed, to
 * FragmentTrainingBlinkingBinding. mapBindings fills an array from the view tree, and slot 1 holds
 * the image.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_blinking_0.
 */
public final class BlinkingFragmentBinding extends FragmentTrainingBlinkingBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.eye_image, 1);
    }

    public BlinkingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 2 covers slots 0 and 1; the table fills slot 1 only.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private BlinkingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
