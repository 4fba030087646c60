/*
 * Builds the binding for the Gabor blinking layout. mapBindings first fills an array from the view
 * tree, then the private constructor casts slots 1 and 2 to an image and a text for the
 * superclass.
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
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_gabor_blinking_0.
 */
public final class GaborBlinkingFragmentBinding extends GaborBlinkingTrainingBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_gabor_blinking, 1);
        viewsWithIds.put(R.id.txt_command, 2);
    }

    public GaborBlinkingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private GaborBlinkingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts follow viewsWithIds: the view with id img_gabor_blinking sits in slot 1 and
        // txt_command in slot 2.
        super(bindingComponent, view, (ImageView) views[1], (TextView) views[2]);
        view.setTag(null);
        // Stored under R.id.dataBinding so that a later lookup from this root view returns this
        // binding.
        view.setTag(R.id.dataBinding, this);
    }
}
