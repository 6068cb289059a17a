/*
 * A rail title row whose view type is the AdapterContentType.RAIL_HEADER ordinal, so reordering
 * that enum changes this value.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.ui.delegateadapter.AdapterContentType

data class Header(
    val text: String,
) : HomeViewType {
    override val viewType: Int get() = AdapterContentType.RAIL_HEADER.ordinal
}
