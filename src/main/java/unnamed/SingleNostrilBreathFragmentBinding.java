/*
 * Builds the single-nostril breathing binding: mapBindings locates the moving view, the phase and
 * nostril texts and the image, and the constructor hands them to
 * FragmentTrainingSingleNostrilBreathBinding in that order. The static id table is filled at class
 * load.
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
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_single_nostril_breath_0.
 */
public final class SingleNostrilBreathFragmentBinding extends FragmentTrainingSingleNostrilBreathBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow the super constructor's order; phase_text and nostril_text at 2 and
        // 3 are both cast to TextView, so swapping them raises no error but passes each text in
        // the other's place.
        viewsWithIds.put(R.id.moving_view, 1);
        viewsWithIds.put(R.id.phase_text, 2);
        viewsWithIds.put(R.id.nostril_text, 3);
        viewsWithIds.put(R.id.image, 4);
    }

    public SingleNostrilBreathFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private SingleNostrilBreathFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4]);
        // Clear the root's layout tag and register this binding on it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
