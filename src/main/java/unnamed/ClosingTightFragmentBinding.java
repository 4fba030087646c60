/*
 * Binds the inflated closing-tight layout. mapBindings gathers the root, the command text and the
 * eye image into a three-slot array, and the private constructor unpacks it for the parent binding
 * before retagging the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_closing_tight_0.
 */
public final class ClosingTightFragmentBinding extends FragmentTrainingClosingTightBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.command_text, 1);
        viewsWithIds.put(R.id.eye_image, 2);
    }

    public ClosingTightFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private ClosingTightFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (ImageView) views[2]);
        // Clears the layout tag on the root that mapBindings read, then stores the binding itself
        // under R.id.dataBinding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
