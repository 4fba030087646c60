package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class InfoBinding extends BaseBinding2 {
    /**
     * Starts with every bit set. e() sets it to 1 and a() clears it to 0.
     */
    public long dirtyFlags = -1L;

    public InfoBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, (RelativeLayout) ViewDataBinding.g(bindingComponent, view, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Marks the binding dirty and then calls h().
        e();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            // Pending work is reported while any dirty bit is set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }
}
