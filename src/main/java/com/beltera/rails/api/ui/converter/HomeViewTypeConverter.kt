package com.beltera.rails.api.ui.converter

import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.ui.TilePositionInView
import com.beltera.signup.api.SignUpFlowType
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileFeature
import com.beltera.tile.api.model.TileToSelect

/**
 * Implementations should convert domain Rail objects into UI ViewType.
 */
interface HomeViewTypeConverter {

    /**
     * Returns true if implemented class can convert the domain Rail into a corresponding UI item
     */
    fun canConvert(rail: Rail): Boolean

    /**
     * Returns a list of UI items from a Rail representation
     */
    suspend fun convertToViewType(rail: Rail, options: RailConverterOptions): List<HomeViewType>

    /**
     * Bundles what every converter needs to build a rail: the tile feature, an optional tile to
     * preselect, and the click and navigation callbacks wired into the produced items.
     * tileToSelect defaults to null, so callers may omit it. Converters invoke these callbacks
     * later from item clicks, not during conversion.
     */
    data class RailConverterOptions(
        val tileFeature: TileFeature,
        val tileToSelect: TileToSelect? = null,
        val getPositionInViewAction: (recyclerViewIndex: Int, railIndex: Int, railId: String) -> TilePositionInView,
        val onHeaderNavigationClick: (Tile) -> Unit,
        val onCategoryTileClick: (content: CategoryRailConverter.CategoryTileContent) -> Unit,
        val onVideoTileClick: (content: VideoRailConverter.VideoTileContent) -> Unit,
        val onPortraitTileClick: (content: PortraitRailConverter.PortraitTileContent) -> Unit,
        val tileMoreMenuClick: (tile: Tile) -> Unit,
        val onUnPurchasedPpvTileClick: (tile: Tile) -> Unit,
        val openHomeForLiveVideoTile: (liveOutTile: Tile) -> Unit,
        val openSignUpFlow: (SignUpFlowType) -> Unit,
        val onUpgradeNowClick: (tile: Tile) -> Unit,
        val onOpenBrowserClick: (url: String) -> Unit,
    )
}
