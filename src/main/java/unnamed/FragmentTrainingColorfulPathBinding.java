/*
 * Gives the colorful path screen its sliding view and background view, both typed as plain View,
 * and inflates that layout through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_colorful_path: the views its screen uses.
 */
public abstract class FragmentTrainingColorfulPathBinding extends ViewDataBinding {
    public final View slidingView;
    public final View backgroundView;

    /**
     * The two view arguments, sliding then background, must arrive in the order the concrete
     * subclass passes its mapped views, since their shared type lets a swap compile.
     */
    protected FragmentTrainingColorfulPathBinding(Object bindingComponent, View root, View slidingView, View backgroundView) {
        super(bindingComponent, root, 0);
        this.slidingView = slidingView;
        this.backgroundView = backgroundView;
    }

    public static FragmentTrainingColorfulPathBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingColorfulPathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_colorful_path, parent, attachToParent, null);
    }
}
