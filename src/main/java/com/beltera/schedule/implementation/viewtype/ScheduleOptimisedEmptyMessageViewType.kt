/*
 * Adapter row that shows an empty-schedule message title.
 */
package com.beltera.schedule.implementation.viewtype

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ScheduleOptimisedEmptyMessageViewType(
    val title: String
) : ScheduleViewType() {

    /**
     * Same item only when newItem is this type with an equal title.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean = this == newItem

    override val viewType: Int
        get() = AdapterContentType.SCHEDULE_OPTIMISED_EMPTY_MESSAGE.ordinal
}
