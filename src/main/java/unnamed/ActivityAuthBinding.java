package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The sign-in host's binding: its layout holds the auth nav host.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
    protected ActivityAuthBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, null);
    }
}
