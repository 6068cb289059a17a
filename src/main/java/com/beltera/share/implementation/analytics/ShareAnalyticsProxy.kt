/*
 * Turns share actions into analytics calls: onShare picks the sender method by the ShareableItem
 * subtype, and the two dialog callbacks forward unchanged. Only Home and CategoryPagePlayback pass
 * their own share page. The proxy keeps no state, so its methods can be called in any order.
 */
package com.beltera.share.implementation.analytics

import android.content.ComponentName

import com.beltera.share.implementation.model.ShareableItem

import javax.inject.Inject

internal class ShareAnalyticsProxy @Inject constructor(
    private val shareAnalyticsSenderApi: ShareAnalyticsSenderApi
) : ShareAnalyticsProxyApi {

    override fun onShare(item: ShareableItem) {
        // Standings passes its groupId, which the sender reports as the competition id. The
        // under-player and schedule cases pass no page, so the sender supplies a fixed one.
        when (item) {
            is ShareableItem.Home -> shareAnalyticsSenderApi.onHomePlaybackEventSend(item.id, item.sharePage)
            is ShareableItem.Schedule -> shareAnalyticsSenderApi.onSchedulePlaybackEventSend(item.id)
            is ShareableItem.CategoryPagePlayback -> shareAnalyticsSenderApi.onCategoryPlaybackEventSend(item.eventId, item.sharePage)
            is ShareableItem.Standings -> shareAnalyticsSenderApi.onStandingsForCompetitionSend(item.groupId)
            is ShareableItem.HomeUnderPlayer -> shareAnalyticsSenderApi.onHomeUnderPlayerPlaybackEventSend(item.id)
            is ShareableItem.CategoryUnderPlayerPagePlayback -> shareAnalyticsSenderApi.onCategoryUnderPlayerPlaybackEventSend(item.eventId)
        }
    }

    override fun onShareDialogOpened() {
        shareAnalyticsSenderApi.onDialogOpened()
    }

    override fun onShareDialogApplicationSelected(componentName: ComponentName) {
        shareAnalyticsSenderApi.onApplicationSelected(componentName)
    }

    companion object
}
