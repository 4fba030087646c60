package unnamed;

import android.widget.RelativeLayout;

/**
 * The binding of the loading overlay that a plan's detail includes (its name is the one the detail's
 * binding gives it): the overlay's root.
 */
public final class FailureListener {
    public final RelativeLayout rootLayout;

    public FailureListener(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
