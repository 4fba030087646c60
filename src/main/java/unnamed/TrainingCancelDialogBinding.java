/*
 * Maps the cancel dialog's three buttons by id in one pass and passes them to the shared dialog
 * base: confirm in slot 1, keep in slot 2 and dismiss in slot 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/dialog_fragment_training_cancel_0.
 */
public final class TrainingCancelDialogBinding extends DialogFragmentTrainingCancelBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.confirm_button, 1);
        viewsWithIds.put(R.id.keep_button, 2);
        viewsWithIds.put(R.id.dismiss_button, 3);
    }

    public TrainingCancelDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0 plus three buttons. The landscape binding uses the same ids and
        // slots, so the base gets its buttons in the same order whichever layout was inflated.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private TrainingCancelDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[1], (View) views[2], (View) views[3]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
