/*
 * Holds the head tilt screen's image and text views. With no inflate method here, instances come
 * only from a concrete subclass built by a mapper.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_training_head_tilt: the views its screen uses.
 */
public abstract class FragmentTrainingHeadTiltBinding extends ViewDataBinding {
    public final ImageView imgHeadTilt;
    public final TextView tvHeadTilt;

    protected FragmentTrainingHeadTiltBinding(Object bindingComponent, View root, ImageView imgHeadTilt, TextView tvHeadTilt) {
        super(bindingComponent, root, 0);
        this.imgHeadTilt = imgHeadTilt;
        this.tvHeadTilt = tvHeadTilt;
    }
}
