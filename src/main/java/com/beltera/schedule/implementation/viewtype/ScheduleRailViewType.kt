/*
 * Wraps a RailViewType as a schedule list row with its own adapter content type, passing the new
 * item as given to the wrapped rail's identity check.
 */
package com.beltera.schedule.implementation.viewtype

import com.beltera.rails.api.ui.RailViewType
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ScheduleRailViewType(
    val railViewType: RailViewType
) : ScheduleViewType() {

    override val viewType: Int
        get() = AdapterContentType.SCHEDULE_RAIL.ordinal

    override fun areItemsTheSame(newItem: ViewType) = railViewType.areItemsTheSame(newItem)
}
