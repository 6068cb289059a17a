/*
 * Describes one rail row for a delegate adapter: its id, starting scroll position, content
 * description and tile items. Diff identity looks only at the TileViewType tiles, matched pair by
 * pair. equals and hashCode cover all four properties, so a rail can count as the same item yet
 * still have changed contents.
 */
package com.beltera.rails.api.ui

import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class RailViewType(val railId: String, val startPosition: Int, val contentDescription: String, val tileList: List<HomeViewType>) :
        HomeViewType {

    override val viewType: Int get() = AdapterContentType.RAIL.ordinal

    override fun areItemsTheSame(newItem: ViewType): Boolean {
        return if (newItem is RailViewType) {
            // Rails are compared tile by tile. Any other item falls back to equals.
            areItemsTheSame(newItem)
        } else {
            this == newItem
        }
    }

    fun areItemsTheSame(newItem: RailViewType): Boolean {
        // Other tile types are dropped, so two rails with no TileViewType tiles always match. The
        // rails' own railId values are not compared here.
        val oldTiles = tileList.filterIsInstance(TileViewType::class.java)
        val newTiles = newItem.tileList.filterIsInstance(TileViewType::class.java)
        if (oldTiles.size != newTiles.size) {
            return false
        }
        // Tiles are matched by position: old [e1, e2] against new [e2, e1] fails on the first
        // pair.
        return oldTiles.withIndex().all {
            newTiles[it.index].tileContent.eventId == it.value.tileContent.eventId && newTiles[it.index].tileContent.railId == it.value.tileContent.railId &&
                    newTiles[it.index].tileContent.freeToViewLabelEnabled == it.value.tileContent.freeToViewLabelEnabled
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RailViewType) return false

        other.let {
            if (railId != it.railId) return false
            if (startPosition != it.startPosition) return false
            if (contentDescription != it.contentDescription) return false
            if (tileList != it.tileList) return false

            return true
        }
    }

    /**
     * Hashes the same four fields that equals compares, so equal rails get equal hashes.
     */
    override fun hashCode(): Int {
        var result = railId.hashCode()
        result = 31 * result + startPosition
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + tileList.hashCode()
        return result
    }

    override fun toString(): String {
        return "RailViewType(railId=$railId, startPosition=$startPosition, contentDescription=$contentDescription, tileList=$tileList)"
    }
}
