/*
 * Shows a list of KeyMomentTooltip items in a RecyclerView, giving each row a newly created
 * TooltipView. setTooltipData replaces the whole list and redraws every row, and onBindViewHolder
 * passes the item at the bound position to the holder, which hands it to its view.
 */
package com.beltera.keymoments.implementation

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.keymoments.api.model.KeyMomentTooltip
import com.beltera.keymoments.implementation.view.TooltipView

class TooltipAdapter : RecyclerView.Adapter<TooltipAdapter.TooltipViewHolder>() {

    private var data: List<KeyMomentTooltip> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TooltipViewHolder {
        return TooltipViewHolder(
            TooltipView(parent.context),
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TooltipViewHolder, position: Int) {
        holder.populate(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTooltipData(data: List<KeyMomentTooltip>) {
        this.data = data
        // There is no diffing, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    class TooltipViewHolder(
        private val view: TooltipView,
    ) : RecyclerView.ViewHolder(view) {
        fun populate(toolTip: KeyMomentTooltip) {
            view.setKeyMoment(toolTip)
        }
    }
}
