// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served), under the
// app's name for it: a() = collectDependencies, b/c = getDataBinder for one root or several.
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class er {
    public List<er> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(fr component, View view, int layoutId);

    public abstract ViewDataBinding c(fr component, View[] views, int layoutId);
}
