/*
 * Fetches one event's tile and its related tiles from the remote repository and converts them into
 * domain tiles. The related tiles are converted first and passed into the main conversion with the
 * optional rails id. The parent-tile updater then gets the converted tile, along with a fixed
 * order of preferred tile types.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.tvapp.data.common.tile.TileRemoteRepository
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter

import javax.inject.Inject

class GetMobileTileUseCase @Inject constructor(
    private val tileRemoteRepository: TileRemoteRepository,
    private val tileMobileConverter: TileMobileConverter,
    private val parentTileUpdaterApi: ParentTileUpdaterApi
) {
    private val tvTileTypePreferenceOrder = listOf(TileType.CATCHUP, TileType.LIVE, TileType.HIGHLIGHTS, TileType.CONDENSED)

    suspend operator fun invoke(eventId: String, railsId: String? = null): Tile {
        val tilesWithRelated = tileRemoteRepository.getTile(eventId)
        val tileModel = tileMobileConverter.convertTile(
            tilesWithRelated.tileResponseModel,
            tileModelDto = tilesWithRelated,
            related = mapRelated(tilesWithRelated.tileResponseModel.related),
            railsId = railsId
        )
        return parentTileUpdaterApi.tryChangingParentFor(tileModel, tvTileTypePreferenceOrder)
    }

    private fun mapRelated(related: List<TileResponseModel>?): List<Tile> {
        return related?.map {
            // Related tiles are converted with no DTO and an empty related list, so nesting stops
            // after one level; a null list gives an empty list.
            tileMobileConverter.convertTile(it, null, emptyList())
        }.orEmpty()
    }
}
