/*
 * Gives the fragment_training_ying_yang screen typed access to its image view and inflates that
 * layout through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_ying_yang: the views its screen uses.
 */
public abstract class FragmentTrainingYingYangBinding extends ViewDataBinding {
    public final ImageView imgYinYang;

    protected FragmentTrainingYingYangBinding(Object bindingComponent, View root, ImageView imgYinYang) {
        super(bindingComponent, root, 0);
        this.imgYinYang = imgYinYang;
    }

    public static FragmentTrainingYingYangBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and false, so the returned root has no parent
        // until the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingYingYangBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_ying_yang, parent, attachToParent, null);
    }
}
