/*
 * Row model for one schedule tile in the delegate adapter, holding its display text and images
 * plus click callbacks.
 */
package com.beltera.schedule.implementation.viewtype

import com.beltera.datetime.formatter.implementation.model.EventOccurrence
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.ui.delegateadapter.AdapterContentType

data class ScheduleItemViewType(
    val scheduleTile: ScheduleTile,
    val showMoreAction: Boolean,
    val freeToViewLabelText: String,
    val thumbnailUrl: String,
    val firstSubtitle: String,
    val secondSubtitle: String?,
    val specialColoring: Boolean,
    val equalizerText: String,
    private val payPerViewExtras: PayPerViewExtras,
    val eventDateTime: String?,
    val eventOccurrence: EventOccurrence?,
) : ScheduleViewType() {

    override val viewType: Int
        get() = AdapterContentType.SCHEDULE.ordinal

    /**
     * Declared in the body, so both callbacks are left out of the data-class equals, hashCode and
     * copy.
     */
    var onTileClick: () -> Unit = {}

    var onMoreActionClick: () -> Unit = {}
}
