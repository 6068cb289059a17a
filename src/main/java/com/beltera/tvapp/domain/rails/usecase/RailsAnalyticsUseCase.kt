/*
 * Reports a click on a content tile to mobile analytics. It builds one onContentTileClick event
 * from the tile's own fields, the rail and view positions the caller passes in, the current
 * date-time and the user's current subscription. Nothing is returned and nothing is stored between
 * calls.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.datetime.api.DateTimeApi
import com.beltera.mobile.analytics.ContentTileClickFaEventDesc
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.tvapp.domain.tile.model.Tile

import java.util.Locale

import javax.inject.Inject

internal class RailsAnalyticsUseCase @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val dateTimeApi: DateTimeApi,
    private val userSubscriptionApi: UserSubscriptionApi,
) {

    /**
     * indexInRail must be counted on the same scale as railPositionOfTileStart, because the tile's
     * offset within the loaded part is their difference: an index of 7 with a start of 5 sends 2.
     */
    operator fun invoke(
        tile: Tile,
        railName: String,
        railTitle: String,
        railPositionOfLoaded: Int,
        railPositionOfTileStart: Int,
        railLength: Int,
        indexInRail: Int,
        tilePositionInView: Int,
        railPositionInView: Int,
        videoOpenedInNewFixture: Boolean
    ) {
        // Entitlement ids are joined with commas and no spaces, and the sport name is lowercased
        // with Locale.ROOT so the result does not depend on the device language. tileLocked is
        // always sent as false, and subscriptionType is null when there is no current subscription
        // or it has no type.
        mobileAnalyticsSender.onContentTileClick(
            articleId = tile.videoId,
            eventId = tile.eventId,
            articleName = tile.title,
            comingUp = tile.getComingUpStatus(
                minutesForTeaser = TIME_REMAINING_MINUTES,
                currentDateTime = dateTimeApi.getCurrentDateTime().toLocalDateTime()
            ),
            competitionId = tile.competition.id,
            competitionName = tile.competition.title,
            entitlementIds = tile.entitlementIds.joinToString(separator = ","),
            faEventDesc = if (videoOpenedInNewFixture)
                ContentTileClickFaEventDesc.FIXTURE
            else ContentTileClickFaEventDesc.REGULAR,
            length = railLength,
            railName = railName,
            railPositionInView = railPositionInView,
            railPositionOfLoaded = railPositionOfLoaded,
            railPositionOfTileStart = railPositionOfTileStart,
            railTitle = railTitle,
            sportId = tile.sport.id,
            sportName = tile.sport.title.lowercase(Locale.ROOT),
            status = tile.tileStatus,
            tilePositionInView = tilePositionInView,
            tilePositionOfLoaded = indexInRail - railPositionOfTileStart,
            tileLocked = false,
            subscriptionType = userSubscriptionApi.getCurrentSubscriptionSynchronously()?.type?.name
        )
    }

    private companion object {
        /**
         * Minutes passed to getComingUpStatus as the teaser window, checked against the current
         * date-time converted to a local date-time.
         */
        const val TIME_REMAINING_MINUTES = 15L
    }
}
