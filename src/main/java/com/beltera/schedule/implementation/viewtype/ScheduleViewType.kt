/*
 * Sealed base for schedule list rows; both overrides only call the ViewType defaults, so each
 * subclass decides identity for itself.
 */
package com.beltera.schedule.implementation.viewtype

import com.beltera.ui.delegateadapter.ViewType

sealed class ScheduleViewType : ViewType {

    override fun areContentsTheSame(other: ViewType): Boolean {
        return super.areContentsTheSame(other)
    }

    override fun areItemsTheSame(other: ViewType): Boolean {
        return super.areItemsTheSame(other)
    }
}
