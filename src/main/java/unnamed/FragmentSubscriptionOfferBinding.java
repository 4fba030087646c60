/*
 * Abstract binding for fragment_subscription_offer. It holds the close button, a
 * SwipeableScrollView with its content layout, the benefits list, two subscription options, the
 * save-offer and description texts, an agreement button and an included loading layout. The
 * constructor sets every field once. The single static inflate inflates
 * fragment_subscription_offer and returns the binding the data-binding library maps it to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;
import com.rendaro.customview.SwipeableScrollView;
import com.rendaro.databinding.LayoutLoadingBinding;

/**
 * The binding of fragment_subscription_offer: the views the Gold offer uses.
 */
public abstract class FragmentSubscriptionOfferBinding extends ViewDataBinding {
    public final View closeButton;
    public final SwipeableScrollView scrollView;
    public final View contentLayout;
    public final RecyclerView benefitsRecyclerView;
    /**
     * The two subscription options are built as parallel field groups numbered 1 and 2. Each has a
     * button plus price, period and free-trial texts, so changing one option's views means
     * changing the matching set.
     */
    public final View subscription1Button;
    public final TextView subscription1Price;
    public final TextView subscription1Period;
    public final TextView subscription1FreeTrial;
    public final View subscription2Button;
    public final TextView subscription2Price;
    public final TextView subscription2Period;
    public final TextView subscription2FreeTrial;
    public final TextView saveOfferText;
    public final TextView descriptionText;
    public final View agreementButton;
    /**
     * This is the binding of an included layout rather than a view; the loading layout's own views
     * are reached through it.
     */
    public final LayoutLoadingBinding loadingLayout;

    /**
     * The parameter order must match the generated subclass that calls this constructor; several
     * neighbouring parameters share the TextView type, so a shift would compile but assign the
     * wrong views.
     */
    protected FragmentSubscriptionOfferBinding(Object bindingComponent, View root, View closeButton, SwipeableScrollView scrollView,
            View contentLayout, RecyclerView benefitsRecyclerView, View subscription1Button, TextView subscription1Price,
            TextView subscription1Period, TextView subscription1FreeTrial, View subscription2Button, TextView subscription2Price,
            TextView subscription2Period, TextView subscription2FreeTrial, TextView saveOfferText, TextView descriptionText,
            View agreementButton, LayoutLoadingBinding loadingLayout) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.subscription1Button = subscription1Button;
        this.subscription1Price = subscription1Price;
        this.subscription1Period = subscription1Period;
        this.subscription1FreeTrial = subscription1FreeTrial;
        this.subscription2Button = subscription2Button;
        this.subscription2Price = subscription2Price;
        this.subscription2Period = subscription2Period;
        this.subscription2FreeTrial = subscription2FreeTrial;
        this.saveOfferText = saveOfferText;
        this.descriptionText = descriptionText;
        this.agreementButton = agreementButton;
        this.loadingLayout = loadingLayout;
    }

    /**
     * This is the only inflate overload here, so callers always pass the parent and attach flag;
     * parent supplies layout parameters, and with attachToParent true the root is also added to
     * it.
     */
    public static FragmentSubscriptionOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_offer, parent, attachToParent, null);
    }
}
