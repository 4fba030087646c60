/*
 * Holds the neck turn screen's image view. It declares no inflate method, so a concrete subclass
 * built by a mapper supplies instances.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_training_neck_turn: the views its screen uses.
 */
public abstract class FragmentTrainingNeckTurnBinding extends ViewDataBinding {
    public final ImageView imgNeckTurn;

    protected FragmentTrainingNeckTurnBinding(Object bindingComponent, View root, ImageView imgNeckTurn) {
        super(bindingComponent, root, 0);
        this.imgNeckTurn = imgNeckTurn;
    }
}
