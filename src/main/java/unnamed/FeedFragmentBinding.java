/*
 * Binds the inflated feed layout. mapBindings gathers the root and seven views with ids (the plan
 * card, its image and two texts, two lists and the gold button) into an array. The private
 * constructor then unpacks that array in index order for the parent binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_feed_0.
 */
public final class FeedFragmentBinding extends FragmentFeedBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.card_plan, 1);
        viewsWithIds.put(R.id.img_plan, 2);
        viewsWithIds.put(R.id.tv_plan_title, 3);
        viewsWithIds.put(R.id.tv_last_workout, 4);
        viewsWithIds.put(R.id.rv_filters, 5);
        viewsWithIds.put(R.id.rv_feed, 6);
        viewsWithIds.put(R.id.button_gold, 7);
    }

    public FeedFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The size is 8: slot 0 for the root plus slots 1 to 7 from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private FeedFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // rv_filters (5) and rv_feed (6) share a type, so only their indices keep the filters list
        // and the feed list from trading places.
        super(bindingComponent, view, (View) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (RecyclerView) views[5], (RecyclerView) views[6], (View) views[7]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
