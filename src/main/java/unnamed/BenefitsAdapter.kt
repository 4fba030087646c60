/*
 * Lists a plan's benefit strings, one TextView row per array entry, in array order.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.R

/** A plan's benefits on its detail screen, one line each. */
class BenefitsAdapter(context: Context, private val benefits: Array<String>) : RecyclerView.Adapter<BenefitsAdapter.Holder>() {
    /**
     * One inflater, made from the constructor's context, serves every row.
     */
    private val inflater = LayoutInflater.from(context)

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflater.inflate(R.layout.item_plan_benefits, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = benefits[position]
    }

    override fun getItemCount() = benefits.size
}
