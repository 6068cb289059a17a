/*
 * Turns a portrait rail of tiles into UI items: a header followed by one horizontal rail item
 * whose entries are portrait tile view types. Each tile's content is sized by the portrait
 * dimensions from TileDimensionApi and built by TileContentConverter. A click on a tile hands the
 * caller a PortraitTileContent carrying everything needed to act on it, including the position
 * callback from the options.
 */
package com.beltera.rails.api.ui.converter

import com.beltera.images.api.ImageSpecification
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.ui.PortraitTileViewType
import com.beltera.rails.api.ui.RailHeaderConverter
import com.beltera.rails.api.ui.RailViewType
import com.beltera.rails.api.ui.TileContentConverter
import com.beltera.rails.api.ui.TilePositionInView
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.isNavigateToShows
import com.beltera.tile.implementation.dimensions.TileDimensionApi
import javax.inject.Inject

class PortraitRailConverter @Inject constructor(
    private val tileContentConverter: TileContentConverter,
    private val railHeaderConverter: RailHeaderConverter,
    private val tileDimensionApi: TileDimensionApi
) : HomeViewTypeConverter {

    /**
     * Both conditions must hold; a RailOfTiles that is not a portrait rail is left for another
     * converter.
     */
    override fun canConvert(rail: Rail): Boolean =
        rail is RailOfTiles && rail.isPortraitRail

    override suspend fun convertToViewType(
        rail: Rail,
        options: HomeViewTypeConverter.RailConverterOptions
    ): List<HomeViewType> {
        // The unchecked cast throws for any other rail type, so callers must only pass rails for
        // which canConvert returned true.
        val railOfTiles = rail as RailOfTiles
        // Portrait text is shown only if any tile of the rail navigates to shows
        val canShowPortraitText = railOfTiles.tiles.any { it.isNavigateToShows }
        // The result always has exactly two items, header first. For a rail with no tiles, any
        // returns false and tileList is empty.
        return listOf(
            railHeaderConverter.mapToHeader(railOfTiles, options.onHeaderNavigationClick),
            RailViewType(
                railId = rail.id,
                startPosition = railOfTiles.startingPosition,
                contentDescription = rail.title,
                tileList = railOfTiles.tiles.mapIndexed { tileIndex, tile ->
                    mapToPortraitTileViewType(
                        tile = tile,
                        rail = railOfTiles,
                        tileIndex = tileIndex,
                        action = options.getPositionInViewAction,
                        onPortraitTileClick = options.onPortraitTileClick,
                        canShowPortraitText = canShowPortraitText
                    )
                }
            )
        )
    }

    fun mapToPortraitTileViewType(
        tile: Tile,
        rail: RailOfTiles,
        tileIndex: Int,
        action: (Int, Int, String) -> TilePositionInView,
        onPortraitTileClick: (PortraitTileContent) -> Unit,
        canShowPortraitText: Boolean
    ): PortraitTileViewType {
        val tileContent = mapToPortraitTileContent(tile, canShowPortraitText)
        return PortraitTileViewType(tileContent).apply {
            // The lambda captures this tile's content, index and flag at mapping time, so each
            // click builds a fresh PortraitTileContent with the values the tile was displayed
            // with.
            onTileItemClick = {
                onPortraitTileClick(
                    PortraitTileContent(
                        tileContent = tileContent,
                        tile = tile,
                        rail = rail,
                        tileIndex = tileIndex,
                        action = action,
                        canShowPortraitText = canShowPortraitText
                    )
                )
            }
        }
    }

    fun mapToPortraitTileContent(
        tile: Tile,
        canShowPortraitText: Boolean
    ): TileContent {
        // The dimensions are requested again for every tile, and the same width and height drive
        // both the image request and the tile layout.
        val dimension = tileDimensionApi.calculatePortaitTileDimensions()
        val imageSpecification = ImageSpecification(width = dimension.width, height = dimension.height)
        return tileContentConverter.convertTileToPortraitTileContent(
            tile = tile,
            imageSpecification = imageSpecification,
            portraitTileDimension = dimension,
            isPortrait = canShowPortraitText
        )
    }

    /**
     * action is the options' getPositionInViewAction, passed through unchanged so the click
     * handler can resolve the tile's position from (recyclerViewIndex, railIndex, railId).
     */
    data class PortraitTileContent(
        val tileContent: TileContent,
        val tile: Tile,
        val rail: RailOfTiles,
        val tileIndex: Int,
        val action: (Int, Int, String) -> TilePositionInView,
        val canShowPortraitText: Boolean
    )
}
