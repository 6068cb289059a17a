/*
 * Schedule list row holding a rail title; two rows are the same item only when they are equal data
 * objects, so titles must match.
 */
package com.beltera.schedule.implementation.viewtype

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ScheduleRailTitleViewType(
    val title: String,
) : ScheduleViewType() {

    override val viewType: Int
        get() = AdapterContentType.SCHEDULE_RAIL_TITLE.ordinal

    override fun areItemsTheSame(newItem: ViewType) = this == newItem
}
