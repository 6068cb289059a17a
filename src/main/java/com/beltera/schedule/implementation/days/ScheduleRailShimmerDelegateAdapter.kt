/*
 * Shows a loading placeholder rail in the Schedule list by forwarding to the shared shimmer
 * delegate. Holders are created by that delegate unchanged, and binding unwraps the
 * ScheduleRailShimmerViewType to its railShimmer before passing it on.
 */
package com.beltera.schedule.implementation.days

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.rails.api.ui.RailShimmerDelegateAdapter
import com.beltera.schedule.implementation.viewtype.ScheduleRailShimmerViewType
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class ScheduleRailShimmerDelegateAdapter(
    private val context: Context,
    private val railShimmerDelegateAdapter: RailShimmerDelegateAdapter
) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return railShimmerDelegateAdapter.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // Throws ClassCastException for any other item type, so only SCHEDULE_RAIL_SHIMMER items
        // may be routed here.
        item as ScheduleRailShimmerViewType
        railShimmerDelegateAdapter.onBindViewHolder(holder, item.railShimmer, payloads)
    }
}
