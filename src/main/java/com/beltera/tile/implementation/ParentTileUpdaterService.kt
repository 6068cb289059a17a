package com.beltera.tile.implementation

import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.model.allPlayableTiles
import com.beltera.tile.api.model.playableRelated
import com.beltera.tile.api.model.sortTilesByTileTypeOrdering
import com.beltera.tile.api.model.swapRelatedAndParentTile
import javax.inject.Inject

/**
 * ParentTileUpdaterService updates playability on the tiles by evaluating Tile's relatedVideos property and updating it's parent assets field with
 * the most suitable asset.
 *
 * Parent updating does NOT happen if:
 *
 * * [Tile] does not have any relatedVideos.
 *
 * Evaluation is done in following order:
 * LIVE>HIGHLIGHTS>CONDENSED>CATCHUP
 *
 */
class ParentTileUpdaterService @Inject constructor(
        private val openBrowseApi: OpenBrowseApi
) : ParentTileUpdaterApi {

    /**
     * Default order LIVE, HIGHLIGHTS, CONDENSED, CATCHUP, used when the caller gives no custom
     * order.
     */
    private val tileTypePreferenceOrder = listOf(TileType.LIVE, TileType.HIGHLIGHTS, TileType.CONDENSED, TileType.CATCHUP)

    override fun tryChangingParentFor(tile: Tile, customTileTypePreferenceOrder: List<TileType>?): Tile =
            if (tile.playableRelated().isNullOrEmpty()) tile else tile.allPlayableTiles()
                    .filterFreeToViewContentIfApplicable()
                    .sortedWith(sortTilesByTileTypeOrdering(customTileTypePreferenceOrder ?: tileTypePreferenceOrder))
                    .firstOrNull().let {
                        // If filtering leaves no tile, the tile itself is passed as the
                        // replacement.
                        tile.swapRelatedAndParentTile(it ?: tile)
                    }

    /**
     * With open browse free-to-view active, only free-to-view tiles are kept, possibly none.
     * Otherwise tiles with no entitlement ids are preferred whenever any exist, else all are kept.
     */
    private fun List<Tile>.filterFreeToViewContentIfApplicable() =
        if (openBrowseApi.isActiveWithFreeToView()) {
            this.filter { it.isFreeToView }
        } else {
            if (this.any { it.entitlementIds.isEmpty() }) {
                this.filter { it.entitlementIds.isEmpty() }
            } else {
                this
            }
        }
}
