package com.beltera.tvapp.domain.category.usecase

import com.beltera.datetime.api.DateTimeApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.tvapp.domain.tile.model.Tile
import javax.inject.Inject

/**
 * Forwards a tile click on a rail to the mobile analytics sender, mapping rail and tile positions
 * onto its section and tile fields.
 */
class CategoryContentAnalyticsUseCase @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val dateTimeApi: DateTimeApi
) {

    operator fun invoke(
        tile: Tile,
        railName: String,
        railTitle: String,
        railPositionOfLoaded: Int,
        railPositionOfTileStart: Int,
        railLength: Int,
        indexInRail: Int,
        tilePositionInView: Int,
        railPositionInView: Int
    ) {
        mobileAnalyticsSender
            .onNavigationTileClick(
                content = tile.videoId,
                comingUpLabel = tile.getComingUpStatus(liveEventValidPeriod = LIVE_EVENT_VALID_PERIOD_MINUTES, dateTimeApi.getCurrentDateTime().toLocalDateTime()),
                sectionSize = railLength,
                sectionSourceType = tile.groupId.lowercase(),
                sectionType = railName,
                absoluteSectionIndex = railPositionInView,
                absoluteSectionIndexLoaded = railPositionOfLoaded,
                absoluteSectionIndexWhenToutStartsLoading = railPositionOfTileStart,
                sectionTitle = railTitle,
                status = tile.tileStatus,
                absoluteTilePosition = tilePositionInView,
                relativeTilePosition = indexInRail - railPositionOfTileStart,
                tileTitle = tile.title
            )
    }

    companion object {
        /**
         * Passed as the live event valid period when deciding the coming-up label for the tile.
         */
        private const val LIVE_EVENT_VALID_PERIOD_MINUTES = 15L
    }
}
