/*
 * Wraps a RailShimmer as a schedule list row with its own adapter content type; any two shimmer
 * rows count as the same item, whatever shimmer they hold.
 */
package com.beltera.schedule.implementation.viewtype

import com.beltera.rails.api.ui.RailShimmer
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ScheduleRailShimmerViewType(
    val railShimmer: RailShimmer,
) : ScheduleViewType() {

    override val viewType: Int
        get() = AdapterContentType.SCHEDULE_RAIL_SHIMMER.ordinal

    override fun areItemsTheSame(newItem: ViewType): Boolean = newItem is ScheduleRailShimmerViewType
}
