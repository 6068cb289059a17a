/*
 * Sends one navigation-tile-click analytics event for a tile in a rail. It copies the tile's
 * fields and the caller's rail and view positions into onNavigationTileClick, and adds a coming-up
 * status computed against the current date-time.
 */
package com.beltera.tvapp.domain.category.usecase

import com.beltera.datetime.api.DateTimeApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.tvapp.domain.tile.model.Tile
import javax.inject.Inject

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
        // The tile's position among loaded items is derived, not passed in: indexInRail 7 with
        // railPositionOfTileStart 5 gives tilePositionOfLoaded 2. navigateTo is the tile's groupId
        // in lower case.
        mobileAnalyticsSender
            .onNavigationTileClick(
                articleId = tile.videoId,
                comingUp = tile.getComingUpStatus(minutesForTeaser = LIVE_EVENT_VALID_PERIOD_MINUTES, currentDateTime = dateTimeApi.getCurrentDateTime().toLocalDateTime()),
                length = railLength,
                navigateTo = tile.groupId.lowercase(),
                railName = railName,
                railPositionInView = railPositionInView,
                railPositionOfLoaded = railPositionOfLoaded,
                railPositionOfTileStart = railPositionOfTileStart,
                railTitle = railTitle,
                status = tile.tileStatus,
                tilePositionInView = tilePositionInView,
                tilePositionOfLoaded = indexInRail - railPositionOfTileStart,
                tileTitle = tile.title
            )
    }

    companion object {
        /**
         * Minutes passed to getComingUpStatus as minutesForTeaser, together with the current
         * date-time from dateTimeApi converted to local date-time.
         */
        private const val LIVE_EVENT_VALID_PERIOD_MINUTES = 15L
    }
}
