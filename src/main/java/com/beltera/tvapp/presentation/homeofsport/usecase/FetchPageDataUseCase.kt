/*
 * Builds the home-of-sport page data from a list of domain rails. Each rail is mapped to rail
 * data, with spotlight rails getting thematic extra data, and each of its tiles is mapped to tile
 * data, with tiles on competitor rails getting a matching competitor banner. The two lists are
 * then paired by position into presentation rails, fixture rails going through their own builder,
 * and the result is handed to the page-data creator. The latest mapped lists are also kept in
 * fields, so each instance holds state that every call replaces.
 */
package com.beltera.tvapp.presentation.homeofsport.usecase

import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.mapper.RailMapper
import com.beltera.tvapp.presentation.rails.mapper.RailMapperExtraData
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles as PresentationRailOfTiles
import com.beltera.tvapp.presentation.tiles.mapper.RailOfTile
import com.beltera.tvapp.presentation.tiles.mapper.TileData
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import com.beltera.tvapp.presentation.tiles.mapper.TileMapperExtraData
import com.beltera.tvapp.truedomain.homeofsport.GetCatalogueCompetitorBannersUseCase
import com.beltera.tvapp.truedomain.homeofsport.GetThematicRailExtraDataUseCase

import javax.inject.Inject

class FetchPageDataUseCase @Inject constructor(
    private val createData: CreateHomePageDataUseCase,
    private val getThematicRailExtraData: GetThematicRailExtraDataUseCase,
    private val getCatalogueCompetitorBanners: GetCatalogueCompetitorBannersUseCase,
    private val makeFixtureRailOfTiles: CreateFixtureRailOfTilesUseCase,
    private val railMapper: RailMapper,
    private val tileMapper: TileMapper,
) {

    /**
     * Rail and tile data from the most recent invoke; null until the first call, then replaced on
     * each call.
     */
    private var railsData: List<RailData>? = null
    private var tilesData: List<List<TileData>>? = null

    suspend operator fun invoke(
        domainRails: List<RailOfTiles>,
        tileMapperContext: TileMapper.Context,
    ): PageData {
        // 1. Map the domain rails to rail data and tile data
        val railsData = domainRails.toRailsData().also { this.railsData = it }
        // The outer list has one entry per domain rail, in the same order as the rail data, which
        // is what lets makeRailsOfTiles pair them by position.
        val tilesData = domainRails.toTilesData(tileMapperContext).also { this.tilesData = it }

        // 2. With all the data transformed, pair each rail with its tiles
        val rails = makeRailsOfTiles(railsData, tilesData)

        // 3. Create the data for HomeOfSport
        val homePageData = createData(rails)

        return homePageData
    }

    private suspend fun List<RailOfTiles>.toRailsData() =
        map { domainRail ->
            val railMapperExtraData = createRailMapperExtraData(domainRail)
            with(railMapper) { domainRail.toPresentation(railMapperExtraData) }
        }

    private suspend fun List<RailOfTiles>.toTilesData(
        tileMapperContext: TileMapper.Context,
    ) = map { railOfTilesData ->
        railOfTilesData.tiles.map { tile ->
            val railOfTile = RailOfTile(railOfTilesData)
            // Runs once per tile, so on a competitor rail the banner list is fetched again for
            // every tile.
            val tileMapperExtraData = createTileMapperExtraData(tile, railOfTilesData)
            tileMapper.toPresentation(tile, tileMapperContext, tileMapperExtraData, railOfTile)
        }
    }

    /**
     * The competitor is the first banner whose competitorId equals the tile id; it is null on
     * non-competitor rails or when no banner matches.
     */
    private suspend fun createTileMapperExtraData(tile: Tile, rail: RailOfTiles): TileMapperExtraData =
        TileMapperExtraData(
            competitor =
                if (rail.railType == RailType.COMPETITORS) getCatalogueCompetitorBanners()
                    .find {
                        it.competitorId == tile.id
                    }
                else null
        )

    private suspend fun createRailMapperExtraData(rail: RailOfTiles): RailMapperExtraData =
        RailMapperExtraData(
            thematicRail = if (rail.railType == RailType.SPOTLIGHT) {
                // The key joins the rail type's value and the rail id with a colon, so a type
                // value "X" and rail id "42" give "X:42".
                val id = "${rail.railType.railType}:${rail.id}"
                getThematicRailExtraData(id)
            } else null,
        )


    private fun makeRailsOfTiles(
        railsData: List<RailData>,
        tilesDataList: List<List<TileData>>,
    ): List<PresentationRailOfTiles> {

        val railsDataIterator = railsData.iterator()
        val tilesDataListIterator = tilesDataList.iterator()

        return mutableListOf<PresentationRailOfTiles>().apply {
            // For each pair of rail with its tiles data, create rail of tiles data item
            while (railsDataIterator.hasNext() && tilesDataListIterator.hasNext()) {
                val rail = railsDataIterator.next()

                // Some of the rails map to a different builder method
                val railOfTiles = when (rail.domainRailType) {
                    // Fixture rails use the dedicated builder, while every other rail type is
                    // wrapped directly with a null second argument.
                    RailType.FIXTURE -> makeFixtureRailOfTiles(rail, tilesDataListIterator.next())
                    else -> PresentationRailOfTiles(rail, null, tilesDataListIterator.next())
                }
                add(railOfTiles)
            }
        }
    }

}
