/*
 * Reports a home-tile watch-now click by forwarding it to the mobile analytics play-now
 * interaction.
 */
package com.beltera.event.actions

import com.beltera.event.actions.api.HomeTileEventActionsAnalyticsSenderApi
import com.beltera.follow.analytics.AlertsClickAnalyticsSender
import com.beltera.follow.api.analytics.FollowsAnalyticsSenderApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class HomeTileEventActionsAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val alertsClickAnalyticsSender: AlertsClickAnalyticsSender,
    private val followsAnalyticsSenderApi: FollowsAnalyticsSenderApi
) : HomeTileEventActionsAnalyticsSenderApi {

    /**
     * Of the three injected senders, only the mobile one is called here.
     */
    override fun onWatchNowItemClicked(eventId: String, actionOrigin: String) {
        // Arguments are passed origin first, then event id, the reverse of this method's parameter
        // order.
        mobileAnalyticsSender.onPlayNowButtonInteraction(actionOrigin, eventId)
    }
}
