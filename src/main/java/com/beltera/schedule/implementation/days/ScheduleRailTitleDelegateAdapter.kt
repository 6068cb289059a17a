/*
 * Shows the title row above a schedule rail. The delegate builds a holder that inflates
 * ItemScheduleRailTitleBinding through its base class, and on bind it copies the item's title into
 * that layout's text view. Payloads are ignored, so every bind rewrites the full title.
 */
package com.beltera.schedule.implementation.days

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.schedule.implementation.databinding.ItemScheduleRailTitleBinding
import com.beltera.schedule.implementation.viewtype.ScheduleRailTitleViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class ScheduleRailTitleDelegateAdapter(
    private val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ScheduleRailTitleHolder {
        return ScheduleRailTitleHolder(parent, ItemScheduleRailTitleBinding::inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // Throws ClassCastException if the item is not a rail title, so only SCHEDULE_RAIL_TITLE
        // items may be routed here.
        item as ScheduleRailTitleViewType
        (holder as ScheduleRailTitleHolder).apply {
            // The holder cast holds only because onCreateViewHolder always returns a
            // ScheduleRailTitleHolder for this delegate.
            populate(item)
        }
    }

    /**
     * Passing ItemScheduleRailTitleBinding::inflate lets the base class inflate the layout into
     * parent and expose it as binding.
     */
    class ScheduleRailTitleHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemScheduleRailTitleBinding
    ) : BindingDelegateAdapterViewHolder<ScheduleRailTitleViewType, ItemScheduleRailTitleBinding>(
        parent,
        bindingInflater
    ) {

        fun populate(item: ScheduleRailTitleViewType) {
            // The whole text is replaced on each bind, so a recycled holder never keeps a previous
            // rail's title.
            binding.scheduleRailTitle.text = item.title
        }
    }
}
