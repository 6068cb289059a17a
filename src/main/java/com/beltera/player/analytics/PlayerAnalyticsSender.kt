/*
 * Maps zoom actions, and the tile type of a starting video, to dedicated calls on
 * MobileAnalyticsSender that take no arguments. It keeps no state, so each call goes straight to
 * the sender.
 */
package com.beltera.player.analytics

import com.beltera.extensions.doNothing
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playback.analytics.api.PlayerAnalyticsSenderApi
import com.beltera.playback.analytics.api.ZoomAction
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import javax.inject.Inject

class PlayerAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : PlayerAnalyticsSenderApi {

    override fun sendZoomAction(type: ZoomAction) {
        // Zoom actions other than ZOOM_IN and ZOOM_OUT send nothing.
        when (type) {
            ZoomAction.ZOOM_IN -> mobileAnalyticsSender.onPlayerZoomIn()
            ZoomAction.ZOOM_OUT -> mobileAnalyticsSender.onPlayerZoomOut()
            else -> Unit
        }
    }

    override fun onVideoStarting(tile: Tile) {
        // Each tile type picks exactly one sender call. AMERICAN_FOOTBALL_CONDENSED reuses the
        // plain condensed event, so analytics cannot tell the two types apart.
        when (tile.tileType) {
            TileType.CATCHUP -> mobileAnalyticsSender.onPlayerCatchupVideoStarting()
            TileType.DELAYED -> mobileAnalyticsSender.onPlayerDelayedVideoStarting()
            TileType.UPCOMING -> mobileAnalyticsSender.onPlayerUpcomingVideoStarting()
            TileType.UPCOMING_ESTIMATED -> mobileAnalyticsSender.onPlayerUpcomingEstimatedVideoStarting()
            TileType.HIGHLIGHTS -> mobileAnalyticsSender.onPlayerHighlightsVideoStarting()
            TileType.LIVE -> mobileAnalyticsSender.onPlayerLiveVideoStarting()
            TileType.NAVIGATION -> mobileAnalyticsSender.onPlayerNavigationVideoStarting()
            TileType.FEATURE -> mobileAnalyticsSender.onPlayerFeatureVideoStarting()
            TileType.ON_HOLD -> mobileAnalyticsSender.onPlayerOnHoldVideoStarting()
            TileType.POSTPONED -> mobileAnalyticsSender.onPlayerPostponedVideoStarting()
            TileType.ROUNDUP -> mobileAnalyticsSender.onPlayerRoundupVideoStarting()
            TileType.COACHES -> mobileAnalyticsSender.onPlayerCoachesVideoStarting()
            TileType.CONDENSED -> mobileAnalyticsSender.onPlayerCondensedVideoStarting()
            TileType.PROMO -> mobileAnalyticsSender.onPlayerPromoVideoStarting()
            // No event is sent for this tile type.
            TileType.AMERICAN_FOOTBALL_GAME_IN_40 -> doNothing()
            TileType.AMERICAN_FOOTBALL_CONDENSED -> mobileAnalyticsSender.onPlayerCondensedVideoStarting()
        }
    }
}
