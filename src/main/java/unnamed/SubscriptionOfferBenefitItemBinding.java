/*
 * Wraps a benefit row's root without looking up any child views. The base gets zero observable
 * fields, and the root is retagged so the binding can be found from it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/item_subscription_offer_benefit_0.
 */
public final class SubscriptionOfferBenefitItemBinding extends ViewDataBinding {
    public SubscriptionOfferBenefitItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
