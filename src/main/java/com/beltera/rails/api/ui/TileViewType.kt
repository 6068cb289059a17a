/*
 * Holds one tile's content as a home list item with the tile content type, matched by event id,
 * with click callbacks set after construction.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class TileViewType(
    val tileContent: TileContent
) : HomeViewType {

    override val viewType: Int
        get() = AdapterContentType.TILE.ordinal

    override fun areItemsTheSame(newItem: ViewType): Boolean {
        // Only the event id is compared, so two items for the same event count as the same item
        // even if their other content differs.
        return newItem is TileViewType && tileContent.eventId == newItem.tileContent.eventId
    }

    /**
     * These callbacks sit outside the constructor, so the data class's equals and hashCode ignore
     * them, and reading one before it is assigned throws.
     */
    lateinit var onTileItemClick: (PlaybackTrigger) -> Unit

    lateinit var onMoreMenuClick: () -> Unit

}
