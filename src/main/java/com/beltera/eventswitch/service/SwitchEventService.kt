/*
 * Answers switch-event questions for a tile. It combines the visibility rule from
 * EventSwitchActionVisibilityApi, related-tile helpers from the tile model, and OpenBrowseApi's
 * free-to-view state. Label methods are delegated unchanged to the injected name provider. When
 * free-to-view mode is active, the conversion method reshapes the tile and its related list toward
 * free-to-view content. Otherwise it returns the tile as given.
 */
package com.beltera.eventswitch.service

import com.beltera.eventswitch.EventSwitchActionVisibilityApi
import com.beltera.eventswitch.service.SwitchEventType.MULTI
import com.beltera.eventswitch.service.SwitchEventType.NONE
import com.beltera.eventswitch.service.SwitchEventType.SINGLE
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.model.allPlayableTiles
import com.beltera.tile.api.model.hasOnlyOneRelated
import com.beltera.tile.api.model.hasOnlyOneRelatedWithVideoOfTypeHighlightOrCatchup
import com.beltera.tile.api.model.playableRelated
import com.beltera.tile.api.model.sortTilesByTileTypeOrdering
import com.beltera.tile.api.model.swapRelatedAndParentTile
import javax.inject.Inject

class SwitchEventService @Inject constructor(
    private val openBrowseApi: OpenBrowseApi,
    private val eventSwitchActionVisibilityApi: EventSwitchActionVisibilityApi,
    private val switchEventNameProviderApi: SwitchEventNameProviderApi
) : SwitchEventApi, SwitchEventNameProviderApi by switchEventNameProviderApi {

    companion object {
        /**
         * The order sortPlayableItems hands to sortTilesByTileTypeOrdering: highlights first and
         * the game-in-40 type last.
         */
        private val TILE_TYPE_SORTING_ORDER = listOf(
            TileType.HIGHLIGHTS,
            TileType.CONDENSED, TileType.CATCHUP, TileType.COACHES,
            TileType.DELAYED, TileType.UPCOMING, TileType.UPCOMING_ESTIMATED, TileType.LIVE, TileType.NAVIGATION, TileType.FEATURE,
            TileType.ON_HOLD, TileType.POSTPONED, TileType.ROUNDUP,
            TileType.AMERICAN_FOOTBALL_GAME_IN_40
        )
    }

    override fun shouldBeVisible(tile: Tile?): Boolean {
        return eventSwitchActionVisibilityApi.shouldShowSwitchEventActions(tile)
    }

    override fun getSwitchEventType(tile: Tile?): SwitchEventType {
        return when {
            tile == null -> NONE
            // Only this tile-model check yields SINGLE. Every other non-null tile, including one
            // with no related items, is MULTI.
            tile.hasOnlyOneRelatedWithVideoOfTypeHighlightOrCatchup() -> SINGLE
            else -> MULTI
        }
    }

    override fun getSwitchEventTypeByRelatedAmount(tile: Tile?): SwitchEventType {
        return when {
            tile == null -> NONE
            // Unlike getSwitchEventType, this counts related items. No playable related items
            // gives NONE before hasOnlyOneRelated is asked.
            tile.playableRelated().isEmpty() -> NONE
            tile.hasOnlyOneRelated() -> SINGLE
            else -> MULTI
        }
    }

    override fun convertTileToFreeToViewOnlyContentTileIfNeeded(tile: Tile?): Tile? {
        return when {
            // For null, or outside free-to-view mode, the tile passes through unchanged.
            openBrowseApi.isActiveWithFreeToView() && tile != null -> {
                when {
                    // With exactly one free-to-view playable tile, that tile is returned alone
                    // with an empty related list. For example, a paid parent with two related
                    // tiles where only the second is free yields that second tile. The search runs
                    // over the same list that was counted.
                    getNumberOfFreeToViewTiles(tile) == 1 -> {
                        val freeToViewTile = findFreeToView(tile.allPlayableTiles())
                        freeToViewTile?.copy(related = emptyList())
                    }
                    // This branch is reached with zero or two or more free-to-view tiles. A
                    // free-to-view parent stays the parent and keeps only its free-to-view related
                    // tiles.
                    tile.isFreeToView -> tile.copy(related = filterFreeToView(tile.related))
                    else -> {
                        // A parent that is not free-to-view is swapped with its first free-to-view
                        // related tile, or with itself if none exists. The new related list is
                        // then filtered to free-to-view tiles.
                        val freeToViewTile = findFreeToView(tile.related) ?: tile
                        tile.swapRelatedAndParentTile(freeToViewTile).let { it.copy(related = filterFreeToView(it.related)) }
                    }
                }
            }
            else -> tile
        }
    }

    fun getNumberOfFreeToViewTiles(tile: Tile): Int {
        // This is the same count that EventSwitchActionVisibilityService makes.
        return tile.allPlayableTiles().filter { it.isFreeToView }.size
    }

    fun filterFreeToView(tiles: List<Tile>): List<Tile> {
        return tiles.filter { it.isFreeToView }
    }

    fun findFreeToView(tiles: List<Tile>): Tile? {
        return tiles.find { it.isFreeToView }
    }

    override fun sortPlayableItems(tile: Tile): List<Tile> {
        // sortedWith returns a new list and leaves the tile's own lists as they are.
        return tile
            .allPlayableTiles()
            .sortedWith(sortTilesByTileTypeOrdering(TILE_TYPE_SORTING_ORDER))
    }
}
