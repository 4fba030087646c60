/*
 * Binds the training filter item: mapBindings walks the inflated tree and puts each view whose id
 * is in viewsWithIds into that id's slot. The constructor then hands slot 1, the filter text, to
 * the parent binding and tags the root with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/item_training_filter_0.
 */
public final class TrainingFilterItemBinding extends ItemTrainingFilterBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_filter, 1);
    }

    public TrainingFilterItemBinding(DataBindingComponent bindingComponent, View view) {
        // Size 2 holds the root at slot 0 and tv_filter at slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private TrainingFilterItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
