/*
 * Shows each TrainingFilterType as a tappable chip and keeps exactly one of them selected. A tap
 * on an unselected chip stores it as the selection, rebinds every row so only that chip gets the
 * pink background and white text, and then calls onFilterSelected with it. A tap on the chip that
 * is already selected does nothing.
 */
package com.rendaro.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.R
import com.rendaro.trainings.model.TrainingFilterType
import unnamed.ItemTrainingFilterBinding

/** The feed's filters (item_training_filter), one per TrainingFilterType; the chosen one is pink. */
class TrainingFilterAdapter(
    private var selected: TrainingFilterType,
    private val onFilterSelected: (TrainingFilterType) -> Unit
) : RecyclerView.Adapter<TrainingFilterAdapter.FilterViewHolder>() {
    /**
     * Positions index this array, so rows follow the enum's declaration order.
     */
    private val filters = TrainingFilterType.values()

    class FilterViewHolder(val binding: ItemTrainingFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val holder = FilterViewHolder(ItemTrainingFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.tvFilter.setOnClickListener {
            // The listener is set once per holder, so the position is read at tap time;
            // NO_POSITION means the row is not currently bound to a position in the adapter.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION || filters[position] == selected) return@setOnClickListener
            selected = filters[position]
            // Rebinding every row resets the old chip's colours as well as colouring the new one;
            // the callback then runs with the new selection.
            notifyDataSetChanged()
            onFilterSelected(selected)
        }
        return holder
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        val context = holder.binding.tvFilter.context
        holder.binding.tvFilter.text = context.getString(filter.resId)
        val chosen = filter == selected
        // Both colours are set on each bind, because a recycled holder keeps whatever colours it
        // was last given.
        holder.binding.tvFilter.setBackgroundColor(ContextCompat.getColor(context, if (chosen) R.color.primary_pink else R.color.filter_unselected))
        holder.binding.tvFilter.setTextColor(ContextCompat.getColor(context, if (chosen) android.R.color.white else R.color.feed_text))
    }
}
