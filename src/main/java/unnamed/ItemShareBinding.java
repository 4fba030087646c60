package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_share, a row of the share sheet: the app's title and icon. DataBinderMapperImpl
 * builds its ShareItemBinding.
 */
public abstract class ItemShareBinding extends ViewDataBinding {
    public final TextView shareTitle;
    public final View shareIcon;

    protected ItemShareBinding(Object bindingComponent, View root, TextView shareTitle, View shareIcon) {
        super(bindingComponent, root, 0);
        this.shareTitle = shareTitle;
        this.shareIcon = shareIcon;
    }
}
