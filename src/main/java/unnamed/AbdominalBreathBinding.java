/*
 * Abstract binding for the fragment_training_abdominal_breath layout: the protected constructor
 * stores four views in public final fields, and the static inflate methods go through
 * ViewDataBinding.inflateInternal, which builds the layout's concrete binding.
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
 * The binding of fragment_training_abdominal_breath: the views its screen uses.
 */
public abstract class AbdominalBreathBinding extends ViewDataBinding {
    public final View animatedView;
    public final View abdomenIndicator;
    public final TextView breathingText;
    public final ImageView breathingImage;

    protected AbdominalBreathBinding(Object bindingComponent, View root, View animatedView, View abdomenIndicator, TextView breathingText, ImageView breathingImage) {
        // The 0 is the count of observed local fields: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.animatedView = animatedView;
        this.abdomenIndicator = abdomenIndicator;
        this.breathingText = breathingText;
        this.breathingImage = breathingImage;
    }

    public static AbdominalBreathBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static AbdominalBreathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_abdominal_breath, parent, attachToParent, null);
    }
}
