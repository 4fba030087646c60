/*
 * Builds the intro screen's binding. mapBindings finds the hints list at slot 1 and the start
 * button at slot 2, and the private constructor hands them to FragmentIntroBinding in that order,
 * then stores itself on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_intro_0.
 */
public final class IntroFragmentBinding extends FragmentIntroBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.hints_list, 1);
        viewsWithIds.put(R.id.start_button, 2);
    }

    public IntroFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Length 3 covers the highest slot, 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private IntroFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The start button is cast to MaterialButton, so its view in the layout must be a
        // MaterialButton or a subclass of it.
        super(bindingComponent, view, (ListView) views[1], (MaterialButton) views[2]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
