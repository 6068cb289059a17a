/*
 * An adapter item typed by the RAIL_HEADER_SHIMMER ordinal, whose text can be left out when it is
 * built.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.ui.delegateadapter.AdapterContentType

data class HeaderShimmer(val text: String = "") : HomeViewType {
    override val viewType: Int get() = AdapterContentType.RAIL_HEADER_SHIMMER.ordinal
}
