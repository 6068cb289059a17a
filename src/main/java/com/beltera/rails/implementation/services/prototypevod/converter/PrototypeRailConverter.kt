/*
 * Builds a RailOfTiles from a RailDetails and the rail's position, filling each missing field with
 * a default: empty id and title, start position 0, no tiles and continuous play off. Rail tiles
 * and the optional navigation tile both go through the injected TileConverterApi.
 */
package com.beltera.rails.implementation.services.prototypevod.converter

import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.model.RailType
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class PrototypeRailConverter @Inject constructor(
    val tileConverter: TileConverterApi
) {

    fun convert(railDetails: RailDetails, position: Int): RailOfTiles {
        val railId = railDetails.id.orEmpty()
        val railTitle = railDetails.title.orEmpty()
        val railType = getRailType(railDetails.railType)
        val startPosition = railDetails.startPosition ?: DEFAULT_START_POSITION
        // A null tilePojos list becomes an empty list here, so RailOfTiles never receives null
        // tiles.
        val tiles = convertRailDetail(railDetails) ?: emptyList()
        val isContinuousPlayEnabled = railDetails.continuousPlayEnabled ?: false
        // Converted through the same tile converter, but without passing the rail id.
        val navigationTile = railDetails.navigation?.let(tileConverter::convertTile)

        return RailOfTiles(
            id = railId,
            title = railTitle,
            position = position,
            railType = railType,
            startingPosition = startPosition,
            tiles = tiles,
            continuousPlayEnabled = isContinuousPlayEnabled,
            navigation = navigationTile
        )
    }

    fun getRailType(railType: String?) = RailType.fromString(railType)

    // Only tiles with a title are converted
    fun convertRailDetail(railDetails: RailDetails): List<Tile>? = railDetails.tilePojos
        ?.filter { it.title != null }
        ?.map { tileConverter.convertTile(it, railDetails.id) }


    companion object {
        private const val DEFAULT_START_POSITION = 0
    }
}
