/*
 * An adapter item for a navigation header, typed by the RAIL_NAVIGATION_HEADER ordinal.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.ui.delegateadapter.AdapterContentType

data class HeaderNavigation(
    val text: String,
) : HomeViewType {
    override val viewType: Int get() = AdapterContentType.RAIL_NAVIGATION_HEADER.ordinal
    /**
     * It must be assigned before it is read, and it is left out of equals and hashCode.
     */
    lateinit var onHeaderClick: () -> Unit
}
