/*
 * Adapter item for a linear tile. Diffing treats two items as the same when their tile titles
 * match, while data-class equality compares only tileContent, because the callbacks sit outside
 * the constructor.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class LinearTileViewType(
    val tileContent: TileContent,
) : HomeViewType {

    /**
     * Both callbacks are lateinit and throw if read before being assigned.
     */
    lateinit var onTileItemClick: (PlaybackTrigger) -> Unit
    lateinit var onMoreMenuClick: () -> Unit

    override fun areItemsTheSame(newItem: ViewType) = if (newItem is LinearTileViewType) {
        tileContent.title == newItem.tileContent.title
    } else {
        false
    }

    override val viewType: Int
        get() = AdapterContentType.LINEAR_TILE.ordinal
}
