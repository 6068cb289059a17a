/*
 * Turns one rail into its list of home view types by picking a matching converter from an injected
 * set. All click and position callbacks are packed into a single RailConverterOptions that is
 * handed to the chosen converter. Which converter wins depends on the set's iteration order when
 * more than one accepts the rail. Every failure path yields an empty list, never null. Shimmer
 * placeholders bypass this lookup and come straight from ShimmerRailConverter.
 */
package com.beltera.rails.api.ui.converter

import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.ui.TilePositionInView
import com.beltera.rails.api.ui.converter.CategoryRailConverter.CategoryTileContent
import com.beltera.rails.api.ui.converter.HomeViewTypeConverter.RailConverterOptions
import com.beltera.rails.api.ui.converter.PortraitRailConverter.PortraitTileContent
import com.beltera.rails.api.ui.converter.VideoRailConverter.VideoTileContent
import com.beltera.signup.api.SignUpFlowType
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileFeature
import com.beltera.tile.api.model.TileToSelect

import javax.inject.Inject

class RailsToViewTypeUseCase @Inject constructor(
    private val shimmerRailConverter: ShimmerRailConverter,
    private val homeViewTypeConverters: Set<@JvmSuppressWildcards HomeViewTypeConverter>
) {

    suspend fun convertToViewType(
        rail: Rail,
        tileFeature: TileFeature,
        tileToSelect: TileToSelect?,
        getPositionInViewAction: (row: Int?, column: Int?, embeddedRailId: String?) -> TilePositionInView,
        onHeaderNavigationClick: (Tile) -> Unit,
        onCategoryTileClick: (CategoryTileContent) -> Unit,
        onVideoTileClick: (VideoTileContent) -> Unit,
        onPortraitTileClick: (PortraitTileContent) -> Unit,
        tileMoreMenuClick: (Tile) -> Unit,
        onUnPurchasedPpvTileClick: (Tile) -> Unit,
        openHomeForTile: (Tile) -> Unit,
        openSignUpFlow: (SignUpFlowType) -> Unit,
        onUpgradeNowClick: (Tile) -> Unit,
        onOpenBrowserClick: (String) -> Unit
    ): List<HomeViewType> {
        // Arguments are passed by position, and several callbacks share the type (Tile) -> Unit,
        // so swapping two of them would still compile but route clicks to the wrong handler.
        val options = RailConverterOptions(
            tileFeature,
            tileToSelect,
            getPositionInViewAction,
            onHeaderNavigationClick,
            onCategoryTileClick,
            onVideoTileClick,
            onPortraitTileClick,
            tileMoreMenuClick,
            onUnPurchasedPpvTileClick,
            openHomeForTile,
            openSignUpFlow,
            onUpgradeNowClick,
            onOpenBrowserClick
        )
        // Only the first converter whose canConvert accepts the rail is used; a rail no converter
        // accepts produces an empty list.
        val converter = homeViewTypeConverters.firstOrNull { it.canConvert(rail) } ?: return emptyList()

        // A converter may return null for a rail it accepted, which is turned into an empty list.
        return converter.convertToViewType(rail, options) ?: emptyList()
    }

    fun convertToShimmerViewType(id: String): List<HomeViewType> = shimmerRailConverter.mapToShimmerRails(id)
}
