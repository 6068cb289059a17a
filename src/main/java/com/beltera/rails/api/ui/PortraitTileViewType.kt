/*
 * Adapter item for a portrait tile. Items are matched by image id, and data-class equality ignores
 * the click callback.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class PortraitTileViewType(
    val tileContent: TileContent,
) : HomeViewType {

    /**
     * Lateinit, so it throws if read before the owner assigns it.
     */
    lateinit var onTileItemClick: (PlaybackTrigger) -> Unit

    override fun areItemsTheSame(newItem: ViewType) = if (newItem is PortraitTileViewType) {
        // Tiles that share an imageId count as the same item even if their other content differs.
        tileContent.imageId == newItem.tileContent.imageId
    } else {
        false
    }

    override val viewType: Int
        get() = AdapterContentType.PORTRAIT_TILE.ordinal
}
