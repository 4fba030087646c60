/*
 * Finds the gaming-hours dialog's four option views in the inflated root and keeps them as public
 * fields, in slot order 1 to 4. It then tags the root with this binding so the binding can be
 * looked up from the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/dialog_fragment_gaming_hours_0: the four
 * options.
 */
public final class GamingHoursDialogBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.first_option, 1);
        viewsWithIds.put(R.id.second_option, 2);
        viewsWithIds.put(R.id.third_option, 3);
        viewsWithIds.put(R.id.fourth_option, 4);
    }

    public final View firstOption;
    public final View secondOption;
    public final View thirdOption;
    public final View fourthOption;

    public GamingHoursDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Length 5 covers slots 0 to 4; a smaller count would put views[4] out of bounds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private GamingHoursDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        firstOption = (View) views[1];
        secondOption = (View) views[2];
        thirdOption = (View) views[3];
        fourthOption = (View) views[4];
        // Clears the root's plain tag. The binding goes under its own R.id.dataBinding key, which
        // the platform keeps apart from the plain tag, so this call does not erase it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
