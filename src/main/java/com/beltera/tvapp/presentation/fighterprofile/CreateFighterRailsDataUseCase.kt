/*
 * Converts domain rails into presentation rails in three passes. Each rail is mapped to rail data
 * with a null argument. Each rail's tiles are mapped to tile data with the caller's mapper context
 * and a wrapper of their parent rail. The two lists are then paired by position. Both passes walk
 * domainRails in the same order, so each rail data meets the tile list built from that same rail.
 */
package com.beltera.tvapp.presentation.fighterprofile

import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.mapper.RailMapper
import com.beltera.tvapp.presentation.tiles.mapper.RailOfTile
import com.beltera.tvapp.presentation.tiles.mapper.TileData
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import javax.inject.Inject
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles as PresentationRailOfTiles

class CreateFighterRailsDataUseCase @Inject constructor(
    private val railMapper: RailMapper,
    private val tileMapper: TileMapper,
) {

    operator fun invoke(
        domainRails: List<RailOfTiles>,
        tileMapperContext: TileMapper.Context,
    ): List<PresentationRailOfTiles> {
        val railsData = toRailsData(
            domainRails = domainRails,
        )
        val tilesDataList = toTilesData(
            domainRails = domainRails,
            tileMapperContext = tileMapperContext,
        )
        return makeRailsOfTiles(
            railsData = railsData,
            tilesDataList = tilesDataList,
        )
    }

    private fun toRailsData(
        domainRails: List<RailOfTiles>,
    ): List<RailData> {
        return domainRails.map { with(railMapper) { it.toPresentation(null) } }
    }

    private fun toTilesData(
        domainRails: List<RailOfTiles>,
        tileMapperContext: TileMapper.Context,
    ): List<List<TileData>> {
        return domainRails.map { rail ->
            rail.tiles.map {
                tileMapper.toPresentation(
                    tile = it,
                    context = tileMapperContext,
                    extra = null,
                    rail = RailOfTile(rail),
                )
            }
        }
    }

    private fun makeRailsOfTiles(
        railsData: List<RailData>,
        tilesDataList: List<List<TileData>>,
    ): List<PresentationRailOfTiles> {
        // zip stops at the shorter list, but both lists are mapped from the same input, so their
        // sizes match and no rail is lost; the fixture tile is always null here.
        return railsData.zip(tilesDataList) { railData, tilesData ->
            PresentationRailOfTiles(
                railData = railData,
                fixtureTile = null,
                tiles = tilesData,
            )
        }
    }
}
