/*
 * Wraps a TileContent as a home-list item, so diffing matches items by title and the adapter picks
 * its layout through the SPORT_TILE entry.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class SportTileViewType(val tileContent: TileContent) : HomeViewType {

    /**
     * Must be assigned before first use; it also stays outside data-class equality.
     */
    lateinit var onTileItemClick: (PlaybackTrigger) -> Unit

    /**
     * Any other ViewType type yields false.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean = (newItem as? SportTileViewType)?.run {
        this@SportTileViewType.tileContent.title == this.tileContent.title
    } ?: false

    @Suppress("DuplicatedCode")
    override fun areContentsTheSame(type: ViewType) = super<HomeViewType>.areContentsTheSame(type)

    /**
     * Reordering AdapterContentType changes this value.
     */
    override val viewType: Int
        get() = AdapterContentType.SPORT_TILE.ordinal
}
