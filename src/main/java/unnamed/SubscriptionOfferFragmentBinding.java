/*
 * Gathers sixteen views of the offer layout in one mapBindings pass and hands them to the base
 * binding. They are two plan blocks (each with a button, price, period and free-trial text), plus
 * the scroll container, the benefit list, several texts and the loading layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;
import com.rendaro.customview.SwipeableScrollView;
import com.rendaro.databinding.LayoutLoadingBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_subscription_offer_0.
 */
public final class SubscriptionOfferFragmentBinding extends FragmentSubscriptionOfferBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.close_button, 1);
        viewsWithIds.put(R.id.scroll_view, 2);
        viewsWithIds.put(R.id.content_layout, 3);
        viewsWithIds.put(R.id.benefits_recycler_view, 4);
        viewsWithIds.put(R.id.subscription1_button, 5);
        viewsWithIds.put(R.id.subscription1_price, 6);
        viewsWithIds.put(R.id.subscription1_period, 7);
        viewsWithIds.put(R.id.subscription1_free_trial, 8);
        viewsWithIds.put(R.id.subscription2_button, 9);
        viewsWithIds.put(R.id.subscription2_price, 10);
        viewsWithIds.put(R.id.subscription2_period, 11);
        viewsWithIds.put(R.id.subscription2_free_trial, 12);
        viewsWithIds.put(R.id.save_offer_text, 13);
        viewsWithIds.put(R.id.description_text, 14);
        viewsWithIds.put(R.id.agreement_button, 15);
        viewsWithIds.put(R.id.loading_layout, 16);
    }

    public SubscriptionOfferFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 17 slots: the root at 0 plus ids 1 to 16. The count must stay one above the highest
        // number in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewsWithIds));
    }

    private SubscriptionOfferFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 2 must be a SwipeableScrollView and slot 4 a RecyclerView, or the casts throw. Slot
        // 16 is wrapped by LayoutLoadingBinding.bind into a nested binding instead of being passed
        // as a plain View.
        super(bindingComponent, view, (View) views[1], (SwipeableScrollView) views[2], (View) views[3], (RecyclerView) views[4],
                (View) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8],
                (View) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12],
                (TextView) views[13], (TextView) views[14], (View) views[15], LayoutLoadingBinding.bind((View) views[16]));
        view.setTag(null);
        // Stored under R.id.dataBinding so the binding can be fetched again from the root view.
        view.setTag(R.id.dataBinding, this);
    }
}
