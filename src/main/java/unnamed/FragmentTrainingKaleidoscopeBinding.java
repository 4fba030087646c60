/*
 * Gives the kaleidoscope screen its container, a ViewGroup that can take child views, and an
 * instruction text, and inflates that layout through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_kaleidoscope: the views its screen uses.
 */
public abstract class FragmentTrainingKaleidoscopeBinding extends ViewDataBinding {
    /**
     * Typed as ViewGroup rather than a concrete layout class, so code adding children relies only
     * on the ViewGroup API.
     */
    public final ViewGroup container;
    public final TextView instructionText;

    protected FragmentTrainingKaleidoscopeBinding(Object bindingComponent, View root, ViewGroup container, TextView instructionText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.instructionText = instructionText;
    }

    public static FragmentTrainingKaleidoscopeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingKaleidoscopeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_kaleidoscope, parent, attachToParent, null);
    }
}
