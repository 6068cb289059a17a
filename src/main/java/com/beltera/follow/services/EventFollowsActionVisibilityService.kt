/*
 * Decides whether an event tile offers the alerts action. The key-moments push feature must be
 * available and the tile must not be linear. The event must also either be upcoming with a start
 * date, or be a live tile whose sport id equals SOCCER.
 */
package com.beltera.follow.services

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.follow.api.EventFollowsActionVisibilityApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import javax.inject.Inject

class EventFollowsActionVisibilityService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : EventFollowsActionVisibilityApi {

    override fun shouldShowAlertsItem(tile: Tile): Boolean = shouldShowFollowItem(tile) && (isFutureEvent(tile) || isLiveSoccerMatch(tile))

    private fun shouldShowFollowItem(tile: Tile): Boolean =
        featureAvailabilityApi.keyMomentsPushAvailability is Availability.Available && !tile.isLinear

    private fun isFutureEvent(tile: Tile): Boolean = tile.startDate != null && isUpcoming(tile.tileType)

    /**
     * SOCCER here holds the same literal as the constant in AlertsOnboardingService.
     */
    private fun isLiveSoccerMatch(tile: Tile): Boolean =
        tile.tileType == TileType.LIVE && tile.sport.id == SOCCER

    /**
     * DELAYED counts as upcoming here, so a delayed event that has a start date still shows the
     * item.
     */
    private fun isUpcoming(tileType: TileType): Boolean =
        tileType in listOf(TileType.DELAYED, TileType.UPCOMING, TileType.UPCOMING_ESTIMATED)

    companion object {
        private const val SOCCER = "289u5typ3vp4ifwh5thalohmq"
    }
}
