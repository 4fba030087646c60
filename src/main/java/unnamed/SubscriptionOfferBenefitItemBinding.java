package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/item_subscription_offer_benefit_0.
 */
public final class SubscriptionOfferBenefitItemBinding extends ViewDataBinding {
    public SubscriptionOfferBenefitItemBinding(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
    }
}
