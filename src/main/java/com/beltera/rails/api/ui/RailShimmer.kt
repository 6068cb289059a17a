/*
 * Holds the tile size and the two description flags that a rail's loading placeholder needs, and
 * reports the rail shimmer content type's ordinal as its view type.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class RailShimmer(
    val tileDimens: TileDimension,
    val declutteredTileDescription: Boolean,
    val declutteredSportTileDescription: Boolean
) : HomeViewType {

    override val viewType: Int
        get() = AdapterContentType.RAIL_SHIMMER.ordinal
}
