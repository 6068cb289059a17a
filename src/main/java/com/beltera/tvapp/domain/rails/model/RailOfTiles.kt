/*
 * Immutable rail that implements Rail and holds an ordered list of tiles plus display, playback
 * and refresh settings. EMPTY is a placeholder with blank id and title, position -1, UNKNOWN type
 * and no tiles.
 */
package com.beltera.tvapp.domain.rails.model

import androidx.compose.runtime.Stable
import com.beltera.tvapp.domain.tile.model.Tile

@Stable
data class RailOfTiles(
    override val id: String,
    val title: String,
    override val position: Int,
    override val railType: RailType,
    val startingPosition: Int,
    val tiles: List<Tile>,
    val continuousPlayEnabled: Boolean,
    val navigation: Tile?,
    val refreshMillis: Long,
    val isFreeToView: Boolean
) : Rail {
    /**
     * True when at least one tile reports itself as a sport tile; always false for an empty tile
     * list.
     */
    fun isSportRail() = tiles.any { it.isSportTile() }
    fun isSecondaryNavRail() = railType == RailType.SECONDARY_NAV_RAIL
    companion object {
        @JvmField
        val EMPTY = RailOfTiles("",
            "",
            -1,
            RailType.UNKNOWN,
            -1,
            listOf(),
           false,
            null,
            0L,
            false
        )
    }
}
