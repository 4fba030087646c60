/*
 * Holds the splitting Gabor screen's image view. No inflate method is declared here, so instances
 * come from a concrete subclass built by a mapper.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_training_splitting_gabor: the views its screen uses.
 */
public abstract class FragmentTrainingSplittingGaborBinding extends ViewDataBinding {
    public final ImageView imgSplittingGabor;

    protected FragmentTrainingSplittingGaborBinding(Object bindingComponent, View root, ImageView imgSplittingGabor) {
        super(bindingComponent, root, 0);
        this.imgSplittingGabor = imgSplittingGabor;
    }
}
