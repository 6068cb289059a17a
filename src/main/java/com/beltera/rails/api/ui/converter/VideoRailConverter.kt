/*
 * Turns a rail of tiles into two home-screen items: a header and a rail whose items are tile view
 * models. convertToViewType first drops linear rails when linear channels are not visible, then
 * computes values that every tile shares: the current time, tile and logo dimensions, corner
 * radius and the add-on flag. Each tile is then converted in its own coroutine. awaitAll collects
 * the results in the rail's tile order. Linear rails produce LinearTileViewType items with inline
 * click lambdas, other rails produce TileViewType items whose handlers are separate closure
 * classes, and the linear click payload is packed into VideoTileContent.
 */
package com.beltera.rails.api.ui.converter

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.rails.api.TilesUiDecoratorApi
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.model.TilesCornerRadius
import com.beltera.rails.api.ui.LinearTileViewType
import com.beltera.rails.api.ui.RailHeaderConverter
import com.beltera.rails.api.ui.RailViewType
import com.beltera.rails.api.ui.TileContentConverter
import com.beltera.rails.api.ui.TilePositionInView
import com.beltera.rails.api.ui.TileViewType
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.TileFeature
import com.beltera.tile.api.model.TileToSelect
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.tile.implementation.dimensions.TileDimensionApi
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class VideoRailConverter @Inject constructor(
    private val dateTimeApi: DateTimeApi,
    private val tileContentConverter: TileContentConverter,
    private val tileDimensionApi: TileDimensionApi,
    private val railHeaderConverter: RailHeaderConverter,
    private val availabilityApi: FeatureAvailabilityApi,
    private val tilesUiDecoratorApi: TilesUiDecoratorApi,
) : HomeViewTypeConverter {

    /**
     * Accepts only RailOfTiles that are neither sport nor portrait rails; convertToViewType casts
     * to RailOfTiles without a check, so it must only receive rails that pass this test.
     */
    override fun canConvert(rail: Rail) =
        rail is RailOfTiles && !rail.isSportRail && !rail.isPortraitRail

    /**
     * The SupervisorJob keeps one failed tile coroutine from cancelling its siblings in this
     * scope, but awaitAll below still rethrows the first failure to the caller.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override suspend fun convertToViewType(
        rail: Rail,
        options: HomeViewTypeConverter.RailConverterOptions,
    ): List<HomeViewType> {
        // A linear rail with the linear channels feature hidden yields an empty list, so neither
        // the header nor the rail is shown.
        return if ((rail as RailOfTiles).isLinearRail && !availabilityApi.linearChannelsAvailability.isFeatureVisible()) {
            emptyList()
        } else {
            val addonLogicEnabled = availabilityApi.addonsAvailability.isLogicEnabled()
            // Read once so that every tile and every click payload of this rail uses the same
            // timestamp.
            val now = getCurrentLocalTime()
            val railId = rail.id
            val railTitle = rail.title
            val tileDimensions = tileDimensionApi.calculateTileDimensions()
            val logoDimension = tileDimensionApi.calculateTileLogoDimensions()
            val properTileDimension = getProperDimension(rail.isPromoRail, rail.isLinearRail, tileDimensions)
            // The radius is written onto the chosen dimension before any tile coroutine starts, so
            // all tiles read the same value.
            properTileDimension.cornerRadius = mapCornerRadius(properTileDimension)
            // mapIndexed keeps each tile's position, which is passed on as indexInRail when the
            // tile is clicked.
            val dynamicDeferredList = rail.tiles.mapIndexed { index, tile ->
                coroutineScope.async {
                    val tileFeature = options.tileFeature
                    options.tileToSelect
                    val tileContent = mapToTileContent(
                        rail,
                        tile,
                        now,
                        tileFeature,
                        null,
                        properTileDimension,
                        logoDimension,
                        addonLogicEnabled,
                    )
                    // Linear tiles get a copy of the content with currentDate set to the shared
                    // timestamp.
                    if (rail.isLinearRail) {
                        LinearTileViewType(
                            tileContent = tileContent.copy(currentDate = now),
                        ).apply {
                            onTileItemClick = {
                                options.onVideoTileClick(
                                    VideoTileContent(
                                        tileContent = tileContent,
                                        rail = rail,
                                        tile = tile,
                                        now = now,
                                        indexInRail = index,
                                        isPromo = rail.isPromoRail,
                                        trigger = it,
                                        action = options.getPositionInViewAction,
                                    ),
                                )
                            }
                            onMoreMenuClick = {
                                options.tileMoreMenuClick(tile)
                            }
                        }
                    } else {
                        TileViewType(tileContent).apply {
                            // The handler objects receive the same captured values that the linear
                            // branch's lambdas use.
                            onTileItemClick = VideoRailConverterConvertToViewTypeTileViewTypesDeferredClosure1x1x2x1(
                                options,
                                tileContent,
                                rail,
                                tile,
                                now,
                                index,
                            )
                            onMoreMenuClick = VideoRailConverterConvertToViewTypeTileViewTypesDeferredClosure1x1x2x2(
                                options,
                                tile,
                            )
                        }
                    }
                }
            }
            // awaitAll returns the results in the order the coroutines were started, not the order
            // in which they finish.
            val railItems = dynamicDeferredList.awaitAll()
            // On this path the result always has exactly two items: the header first, then the
            // rail.
            listOf(
                railHeaderConverter.mapToHeader(
                    rail,
                    options.onHeaderNavigationClick,
                ),
                RailViewType(railId, rail.startingPosition, railTitle, railItems),
            )
        }
    }

    /**
     * The triple is read as first for regular tiles, second for promo tiles and third for linear
     * tiles. Promo is checked first, so a rail that is both promo and linear gets the second
     * dimension.
     */
    private fun getProperDimension(
        isPromo: Boolean,
        isLinear: Boolean,
        tileDimensions: Triple<TileDimension, TileDimension, TileDimension>,
    ) = if (isPromo) {
        tileDimensions.second
    } else if (isLinear) {
        tileDimensions.third
    } else {
        tileDimensions.first
    }

    /**
     * Chooses a corner radius category from the tile's width and height, then lets the decorator
     * convert it to dp.
     */
    private fun mapCornerRadius(tileDimension: TileDimension): Int {
        val radius = TilesCornerRadius.mapToCornerRadius(tileDimension.width, tileDimension.height)
        return tilesUiDecoratorApi.getCornerRadiusInDp(radius)
    }

    private fun mapToTileContent(
        rail: RailOfTiles,
        tile: Tile,
        now: LocalDateTime,
        tileFeature: TileFeature,
        tileToSelect: TileToSelect?,
        tileDimension: TileDimension,
        logoDimension: TileDimension,
        addonLogicEnabled: Boolean,
    ): TileContent {
        // Tiles converted here are never marked as featured.
        return tileContentConverter.convertTileToTileContent(
            railId = rail.id,
            tile = tile,
            now = now,
            tileIsFeatured = false,
            tileDimension = tileDimension,
            isPromo = rail.isPromoRail,
            isLinearRail = rail.isLinearRail,
            tileFeature = tileFeature,
            tileLogoDimension = logoDimension,
            addOnAvailabilityLogicEnabled = addonLogicEnabled,
        )
    }

    /**
     * Converts the date-time from dateTimeApi to a LocalDateTime, which is what tile conversion
     * and the click payloads use.
     */
    private fun getCurrentLocalTime(): LocalDateTime {
        val currentDateTime = dateTimeApi.getCurrentDateTime()
        return currentDateTime.toLocalDateTime()
    }

    /**
     * Holds everything the video tile click callback needs. action is passed through unchanged
     * from the options' getPositionInViewAction.
     */
    data class VideoTileContent(
        val tileContent: TileContent,
        val rail: RailOfTiles,
        val tile: Tile,
        val now: LocalDateTime,
        val indexInRail: Int,
        val isPromo: Boolean,
        val trigger: PlaybackTrigger,
        val action: (Int, Int, String) -> TilePositionInView,
    )
}
