package unnamed;

import android.widget.RelativeLayout;

/**
 * The binding of the loading overlay that a plan's detail includes (included_layout): the overlay's
 * root.
 */
public final class LoadingOverlayBinding {
    public final RelativeLayout rootLayout;

    public LoadingOverlayBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
