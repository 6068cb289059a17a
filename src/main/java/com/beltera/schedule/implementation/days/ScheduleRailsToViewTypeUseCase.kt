/*
 * Turns a rail of tiles into schedule view types by delegating to the shared rail converter and
 * wrapping the one rail entry it picks out. Tile clicks are routed through onTileClick, which
 * hands the tile to the fixture-page use case along with a lambda that opens the home activity.
 */
package com.beltera.schedule.implementation.days

import com.beltera.extensions.doNothing
import com.beltera.fixturepage.api.OpenFixturePageUseCase
import com.beltera.navigation.api.Navigator
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.ui.RailShimmer
import com.beltera.rails.api.ui.RailViewType
import com.beltera.rails.api.ui.TilePositionInView
import com.beltera.rails.api.ui.converter.RailsToViewTypeUseCase
import com.beltera.rails.api.ui.converter.VideoRailConverter
import com.beltera.schedule.implementation.viewtype.ScheduleRailShimmerViewType
import com.beltera.schedule.implementation.viewtype.ScheduleRailViewType
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.TileFeature
import javax.inject.Inject

class ScheduleRailsToViewTypeUseCase @Inject constructor(
    private val railsToViewTypeUseCase: RailsToViewTypeUseCase,
    private val navigator: Navigator,
    private val openFixturePageUseCase: OpenFixturePageUseCase,
) {

    /**
     * The position callback reports TilePositionInView(0, 0, 0) for every tile, so no real row or
     * column reaches the converter.
     */
    suspend fun convertToViewType(rail: RailOfTiles): ScheduleRailViewType {
        // Only tile clicks are handled here; every other callback is a no-op
        val homeViewTypes = railsToViewTypeUseCase.convertToViewType(
            rail,
            TileFeature.NO_FEATURES,
            null,
            { _, _, _ -> TilePositionInView(0, 0, 0) },
            { doNothing() },
            { doNothing() },
            { onTileClick(it) },
            { doNothing() },
            { doNothing() },
            { _ -> doNothing() },
            { doNothing() },
            { doNothing() },
            { doNothing() },
            { doNothing() },
        )
        // first throws NoSuchElementException when no RailViewType is produced; any entries after
        // the first match are dropped.
        return ScheduleRailViewType(homeViewTypes.first { it is RailViewType } as RailViewType)
    }

    fun convertToShimmerViewType(id: String): ScheduleRailShimmerViewType {
        val viewType = railsToViewTypeUseCase.convertToShimmerViewType(id)
        // Throws if the converter returns no RailShimmer, just as the full conversion does when no
        // RailViewType comes back.
        return ScheduleRailShimmerViewType(viewType.first { it is RailShimmer } as RailShimmer)
    }

    /**
     * The share data is always marked as not from a category, and the first callback ignores its
     * outcome.
     */
    fun onTileClick(videoTileContent: VideoRailConverter.VideoTileContent) {
        openFixturePageUseCase.openFixturePageOrElse(
            videoTileContent.tile,
            null,
            CategoryShareData.notFromCategory(),
            { doNothing() },
            {
                // Only this branch uses the navigator, passing the clicked tile on unchanged.
                navigator.openHomeActivity(tile = videoTileContent.tile)
            },
        )
    }
}
