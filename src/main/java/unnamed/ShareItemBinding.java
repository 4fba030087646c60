/*
 * Builds one share-list row's binding: the title text and icon view are found by id and passed to
 * ItemShareBinding. The id table is shared by all rows and filled once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/item_share_0.
 */
public final class ShareItemBinding extends ItemShareBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // share_title is slot 1 and share_icon slot 2; only the title is cast to TextView.
        viewsWithIds.put(R.id.share_title, 1);
        viewsWithIds.put(R.id.share_icon, 2);
    }

    public ShareItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: root, title, icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private ShareItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (View) views[2]);
        // Removes the row root's layout tag and ties this binding to it under R.id.dataBinding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
