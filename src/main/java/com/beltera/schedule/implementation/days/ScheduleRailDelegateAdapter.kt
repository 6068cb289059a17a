/*
 * Shows a rail row in the Schedule list by forwarding to the shared rails delegate. Creation is
 * passed through unchanged, and binding unwraps the ScheduleRailViewType to its inner railViewType
 * first.
 */
package com.beltera.schedule.implementation.days

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.rails.api.ui.RailViewTypeDelegateAdapter
import com.beltera.schedule.implementation.viewtype.ScheduleRailViewType
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class ScheduleRailDelegateAdapter(
    private val context: Context,
    private val railViewTypeDelegateAdapter: RailViewTypeDelegateAdapter
) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return railViewTypeDelegateAdapter.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // Throws ClassCastException for any other item type, so only SCHEDULE_RAIL items may be
        // routed here.
        item as ScheduleRailViewType
        railViewTypeDelegateAdapter.onBindViewHolder(holder, item.railViewType, payloads)
    }
}
