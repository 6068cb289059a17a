/*
 * An adapter item that carries a header and free-to-watch text, typed by the
 * RAIL_FREE_TO_WATCH_HEADER ordinal.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.ui.delegateadapter.AdapterContentType

data class FreeToWatchHeader(val header: String, val freeToWatchText: String) : HomeViewType {
    override val viewType: Int get() = AdapterContentType.RAIL_FREE_TO_WATCH_HEADER.ordinal
}
