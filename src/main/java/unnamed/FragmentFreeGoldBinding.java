package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_free_gold: the free-gold popup's three buttons.
 */
public abstract class FragmentFreeGoldBinding extends ViewDataBinding {
    /** Choose a plan. */
    public final View button1;
    /** Tell a friend. */
    public final View button2;
    /** Later. */
    public final View button3;

    protected FragmentFreeGoldBinding(Object bindingComponent, View root, View button1, View button2, View button3) {
        super(bindingComponent, root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
    }
}
