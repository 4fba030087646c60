/*
 * Lists the Gold offer's benefits, one row per entry in the given list. Each
 * SubscriptionOfferBenefit supplies resource ids that the row's icon, title and description views
 * resolve when the row is bound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.R
import com.rendaro.subscription.SubscriptionOfferBenefit

/** The Gold offer's list of benefits: an icon, a title and a line of description each. */
class BenefitsRVAdapter(
    private val context: Context,
    private val benefits: List<SubscriptionOfferBenefit>
) : RecyclerView.Adapter<BenefitsRVAdapter.BenefitViewHolder>() {

    /**
     * Looks up its three views once, when the holder is created, so binding only sets values.
     */
    class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.benefit_icon)
        val title: TextView = view.findViewById(R.id.benefit_title)
        val description: TextView = view.findViewById(R.id.benefit_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BenefitViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subscription_offer_benefit, parent, false))

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = benefits[position]
        // The benefit holds resource ids rather than text or drawables; setImageResource and
        // setText(int) resolve them against the row's resources.
        holder.icon.setImageResource(benefit.iconResId)
        holder.title.setText(benefit.titleResId)
        holder.description.setText(benefit.descriptionResId)
    }

    override fun getItemCount() = benefits.size
}
