// Stand-in for androidx.databinding.library.R.id (databinding-runtime, not served): the view-tag id
// under which a root view keeps its binding.
package unnamed;

import com.rendaro.R;

public final class BindingTags {
    public static final int dataBinding = R.id.dataBinding;
}
