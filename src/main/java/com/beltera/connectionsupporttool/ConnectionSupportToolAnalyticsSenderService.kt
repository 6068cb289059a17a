/*
 * Forwards connection-support banner display and click events to MobileAnalyticsSender by
 * unpacking a ConnectionSupportToolAnalyticsData into positional arguments. Both methods pass the
 * same eleven fields in the same order, so the two events carry identical payloads.
 */
package com.beltera.connectionsupporttool

import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class ConnectionSupportToolAnalyticsSenderService @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) :
    ConnectionSupportToolAnalyticsSenderApi {

    override fun onConnectionSupportBannerShown(data: ConnectionSupportToolAnalyticsData) {
        // Argument order differs from the data class: type moves to just after currentPosition,
        // before liveEdge, so keep it aligned with the sender's parameter order.
        mobileAnalyticsSender.onConnectionSupportNotificationDisplayed(
            data.articleId,
            data.articleName,
            data.competitionId,
            data.competitionName,
            data.currentPosition,
            data.type,
            data.liveEdge,
            data.playerPosition,
            data.playbackSessionId,
            data.sportId,
            data.sportName,
        )
    }

    override fun onConnectionSupportBannerClicked(data: ConnectionSupportToolAnalyticsData) {
        mobileAnalyticsSender.onConnectionSupportNotificationClicked(
            data.articleId,
            data.articleName,
            data.competitionId,
            data.competitionName,
            data.currentPosition,
            data.type,
            data.liveEdge,
            data.playerPosition,
            data.playbackSessionId,
            data.sportId,
            data.sportName,
        )
    }
}
