/*
 * Maps each share hook onto MobileAnalyticsSender and supplies the share page name. Callers that
 * pass a page have it forwarded, and the others get a fixed constant from the companion. Playback
 * shares all go through onSharePlayback, standings through its own call, and the dialog hooks
 * forward with no page.
 */
package com.beltera.share.implementation.analytics

import android.content.ComponentName

import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

internal class ShareAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : ShareAnalyticsSenderApi {

    override fun onHomePlaybackEventSend(eventId: String, sharePage: String) {
        // The argument order flips here: the page goes first and the event id second.
        mobileAnalyticsSender.onSharePlayback(sharePage, eventId)
    }

    override fun onHomeUnderPlayerPlaybackEventSend(eventId: String) {
        mobileAnalyticsSender.onSharePlayback(HOME_UNDER_PLAYER_SHARE_PAGE, eventId)
    }

    override fun onSchedulePlaybackEventSend(eventId: String) {
        mobileAnalyticsSender.onSharePlayback(SCHEDULE_SHARE_PAGE, eventId)
    }

    override fun onCategoryPlaybackEventSend(eventId: String, sharePage: String) {
        mobileAnalyticsSender.onSharePlayback(sharePage, eventId)
    }

    override fun onCategoryUnderPlayerPlaybackEventSend(eventId: String) {
        mobileAnalyticsSender.onSharePlayback(CATEGORY_UNDER_PLAYER_SHARE_PAGE, eventId)
    }

    override fun onStandingsForCompetitionSend(competitionId: String) {
        mobileAnalyticsSender.onShareStandingsForCompetition(STANDINGS_SHARE_PAGE, competitionId)
    }

    override fun onDialogOpened() {
        mobileAnalyticsSender.onShareDialogOpened()
    }

    override fun onApplicationSelected(component: ComponentName) {
        // Only the chosen component's package name is reported, and its class name is dropped.
        mobileAnalyticsSender.onShareApplicationSelected(component.packageName)
    }

    /**
     * Apart from standings, these names equal the SHARE_PAGE literals the link generators
     * hard-code, so changing one alone makes the analytics disagree with the shared link.
     */
    companion object {
        private const val HOME_UNDER_PLAYER_SHARE_PAGE = "home_under_player"
        private const val SCHEDULE_SHARE_PAGE = "schedule"
        private const val CATEGORY_UNDER_PLAYER_SHARE_PAGE = "category_under_player"
        private const val STANDINGS_SHARE_PAGE = "standings"
    }
}
