/*
 * Holds the training filter item's one text view, which a subclass sets through the constructor.
 * It inflates item_training_filter through the data binding library, with or without a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of item_training_filter: the views its screen uses.
 */
public abstract class ItemTrainingFilterBinding extends ViewDataBinding {
    public final TextView tvFilter;

    protected ItemTrainingFilterBinding(Object bindingComponent, View root, TextView tvFilter) {
        super(bindingComponent, root, 0);
        this.tvFilter = tvFilter;
    }

    /**
     * With no parent, the root's layout_ attributes that need a parent are ignored.
     */
    public static ItemTrainingFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTrainingFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_training_filter, parent, attachToParent, null);
    }
}
