/*
 * Builds the palming training's binding: mapBindings collects the command text and the eyes image
 * by id, and the constructor passes them to FragmentTrainingPalmingBinding in that order. The id
 * table is built once per class load.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.FragmentTrainingPalmingBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_palming_0.
 */
public final class PalmingFragmentBinding extends FragmentTrainingPalmingBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // tv_command takes slot 1 and img_eyes slot 2; the casts below rely on this numbering, so
        // swapping them would throw ClassCastException.
        viewsWithIds.put(R.id.tv_command, 1);
        viewsWithIds.put(R.id.img_eyes, 2);
    }

    public PalmingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root's plus one per listed id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private PalmingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (ImageView) views[2]);
        // Clear the root's tag and register this binding on it, so DataBindingUtil.getBinding
        // finds it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
