/*
 * Turns event-switch picker events into calls on the injected MobileAnalyticsSender and keeps no
 * state besides that sender. The player-button, dialog-opened and option-selected methods pass the
 * caller's origin and event id through unchanged. Only the selection path converts the tile-api
 * TileType into the analytics TileType through the private extension. Dismissal takes no origin
 * from the caller and reports a fixed one.
 */
package com.beltera.eventswitch.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.TileType.AMERICANFOOTBALLGAMEIN40
import com.beltera.mobile.analytics.TileType.CATCHUP
import com.beltera.mobile.analytics.TileType.COACHES
import com.beltera.mobile.analytics.TileType.CONDENSED
import com.beltera.mobile.analytics.TileType.DELAYED
import com.beltera.mobile.analytics.TileType.HIGHLIGHTS
import com.beltera.mobile.analytics.TileType.LIVE
import com.beltera.mobile.analytics.TileType.NAVIGATION
import com.beltera.mobile.analytics.TileType.ONDEMAND
import com.beltera.mobile.analytics.TileType.ONHOLD
import com.beltera.mobile.analytics.TileType.POSTPONED
import com.beltera.mobile.analytics.TileType.PROMO
import com.beltera.mobile.analytics.TileType.ROUNDUP
import com.beltera.mobile.analytics.TileType.UPCOMING
import com.beltera.mobile.analytics.TileType.UPCOMINGESTIMATED
import com.beltera.mobile.analytics.VideoTypePickerDialogClosedActionOrigin.OUTSIDE_CONTEXT
import com.beltera.mobile.analytics.VideoTypePickerDialogOrigin
import com.beltera.mobile.analytics.VideoTypePickerEventObject.VIDEO_TYPE_PICKER_DIALOG
import com.beltera.tile.api.model.TileType

import javax.inject.Inject

internal class SwitchEventAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : SwitchEventAnalyticsSenderApi {

    override fun onSwitchEventButtonOnPlayerClicked(
        actionOrigin: VideoTypePickerDialogOrigin,
        eventId: String
    ) = mobileAnalyticsSender.onVideoTypePickerClicked(actionOrigin, eventId)

    /**
     * Reports the picker dialog as the event object and the mapped tile type as its description,
     * so a selected LIVE tile arrives as the analytics LIVE value.
     */
    override fun onSwitchEventActionSelected(
        actionOrigin: VideoTypePickerDialogOrigin,
        tileType: TileType,
        eventId: String
    ) = mobileAnalyticsSender.onVideoTypePickerDialogInteraction(
        faEventObject = VIDEO_TYPE_PICKER_DIALOG,
        faEventDesc = tileType.toAnalyticsTileType(),
        actionOrigin = actionOrigin,
        eventId = eventId,
    )

    override fun onSwitchEventDialogOpened(actionOrigin: VideoTypePickerDialogOrigin, eventId: String) {
        mobileAnalyticsSender.onVideoTypePickerDialogOpened(actionOrigin, eventId)
    }

    /**
     * OUTSIDE_CONTEXT is always sent as the close origin, whatever actually closed the dialog.
     */
    override fun onSwitchEventDialogDismissed(eventId: String) {
        mobileAnalyticsSender.onVideoTypePickerDialogClosed(OUTSIDE_CONTEXT, eventId)
    }

    /**
     * Used as an expression with no else branch, so it must cover every tile-api TileType; a new
     * constant there fails compilation until it is mapped here.
     */
    private fun TileType.toAnalyticsTileType() = when (this) {
        TileType.CATCHUP -> CATCHUP
        TileType.DELAYED -> DELAYED
        TileType.UPCOMING -> UPCOMING
        TileType.UPCOMING_ESTIMATED -> UPCOMINGESTIMATED
        TileType.HIGHLIGHTS -> HIGHLIGHTS
        TileType.LIVE -> LIVE
        TileType.NAVIGATION -> NAVIGATION
        // FEATURE has no same-named analytics value and is reported as ONDEMAND.
        TileType.FEATURE -> ONDEMAND
        TileType.ON_HOLD -> ONHOLD
        TileType.POSTPONED -> POSTPONED
        TileType.ROUNDUP -> ROUNDUP
        TileType.COACHES -> COACHES
        TileType.PROMO -> PROMO
        // Both condensed variants collapse into one analytics value, so reports cannot tell them
        // apart.
        TileType.CONDENSED,
        TileType.AMERICAN_FOOTBALL_CONDENSED -> CONDENSED
        TileType.AMERICAN_FOOTBALL_GAME_IN_40 -> AMERICANFOOTBALLGAMEIN40
    }

}
