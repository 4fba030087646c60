/*
 * Gives the three-part breath screen a bellows view, a guide view, a title text and an image, and
 * inflates that layout through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_three_part_breath: the views its screen uses.
 */
public abstract class FragmentTrainingThreePartBreathBinding extends ViewDataBinding {
    public final View bellowsView;
    public final View guideView;
    public final TextView titleView;
    public final ImageView imageView;

    /**
     * bellowsView and guideView share the type View, so only argument order tells them apart; a
     * subclass must pass them in the order this signature lists them.
     */
    protected FragmentTrainingThreePartBreathBinding(Object bindingComponent, View root, View bellowsView, View guideView, TextView titleView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.bellowsView = bellowsView;
        this.guideView = guideView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public static FragmentTrainingThreePartBreathBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingThreePartBreathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true adds the root to parent at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_three_part_breath, parent, attachToParent, null);
    }
}
