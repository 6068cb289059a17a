/*
 * Turns a sport rail of tiles that is not portrait into two home items: a header and a rail of
 * sport tiles. canConvert is the gate, and convertToViewType depends on it having passed, since it
 * casts the rail. Each tile gets its content built at the size from tileDimensionApi. Its click
 * packs the tile, rail, index and position function into a CategoryTileContent for the caller's
 * handler.
 */
package com.beltera.rails.api.ui.converter

import com.beltera.images.api.ImageSpecification
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.ui.RailHeaderConverter
import com.beltera.rails.api.ui.RailViewType
import com.beltera.rails.api.ui.SportTileViewType
import com.beltera.rails.api.ui.TileContentConverter
import com.beltera.rails.api.ui.TilePositionInView
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.implementation.dimensions.TileDimensionApi
import javax.inject.Inject

class CategoryRailConverter @Inject constructor(
    private val tileContentConverter: TileContentConverter,
    private val railHeaderConverter: RailHeaderConverter,
    private val tileDimensionApi: TileDimensionApi
) : HomeViewTypeConverter {
    override fun canConvert(rail: Rail): Boolean {
        // A portrait sport rail is rejected here, so another converter must take it.
        return rail is RailOfTiles && rail.isSportRail && rail.isPortraitRail.not()
    }

    override suspend fun convertToViewType(
        rail: Rail,
        options: HomeViewTypeConverter.RailConverterOptions
    ): List<HomeViewType> {
        // The unchecked cast throws ClassCastException if this is called for a rail that
        // canConvert would reject by type.
        val tilesRail = rail as RailOfTiles
        val header = railHeaderConverter.mapToHeader(tilesRail, options.onHeaderNavigationClick)
        val tiles = RailViewType(
            railId = rail.id,
            startPosition = rail.startingPosition,
            tileList = tilesRail.tiles.mapIndexed { index, tile ->
                mapToSportTileViewType(
                    tile = tile,
                    rail = tilesRail,
                    tileIndex = index,
                    action = options.getPositionInViewAction,
                    onCategoryTileClick = options.onCategoryTileClick
                )
            },
            contentDescription = rail.title
        )
        // The header always comes before the rail, so the list always has exactly two items.
        return listOf(header, tiles)
    }

    fun mapToSportTileViewType(
        tile: Tile,
        rail: RailOfTiles,
        tileIndex: Int,
        action: (railIndex: Int, tileIndex: Int, railId: String) -> TilePositionInView,
        onCategoryTileClick: (CategoryTileContent) -> Unit
    ) = mapToSportTileContent(tile).let { content ->
        SportTileViewType(tileContent = content).apply {
            // The handler receives the values captured at mapping time, so a later change to the
            // rail's list does not change what a click reports.
            onTileItemClick =
                { onCategoryTileClick(CategoryTileContent(content, tile, rail, tileIndex, action)) }
        }
    }

    fun mapToSportTileContent(tile: Tile): TileContent {
        // The dimensions are computed again for every tile, with no input from the tile or the
        // rail.
        val dimensions = tileDimensionApi.calculateSportTileDimensions()
        val imageSpecification = ImageSpecification(
            width = dimensions.width,
            height = dimensions.height
        )
        return tileContentConverter.convertTileToSportTileContent(tile, imageSpecification, dimensions)
    }

    /**
     * The action is passed along without being called, because this converter never learns the
     * rail's index; the receiver supplies it to get a TilePositionInView.
     */
    data class CategoryTileContent(
        val tileContent: TileContent,
        val tile: Tile,
        val rail: RailOfTiles,
        val tileIndex: Int,
        val action: (railIndex: Int, tileIndex: Int, railId: String) -> TilePositionInView,
    )

}
