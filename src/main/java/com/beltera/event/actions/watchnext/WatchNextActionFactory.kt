/*
 * Turns watch-next tile interactions into analytics reports and published playback requests. A
 * click sends the watch-now analytics event first and then publishes a click carrying the injected
 * dispatch origin and the caller's trigger. The TV variant only reports analytics, and closing
 * only publishes.
 */
package com.beltera.event.actions.watchnext

import com.beltera.event.actions.api.HomeTileEventActionsAnalyticsSenderApi
import com.beltera.event.actions.api.WatchNextEventActionsPublisher
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import javax.inject.Inject

class WatchNextActionFactory @Inject constructor(
    private val homeTileAnalyticsSenderApi: HomeTileEventActionsAnalyticsSenderApi,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
    private val eventActionsPublisher: WatchNextEventActionsPublisher
) {
    fun onWatchNextClicked(tile: Tile, actionOrigin: String, playbackTrigger: PlaybackTrigger) {
        homeTileAnalyticsSenderApi.onWatchNowItemClicked(tile.eventId, actionOrigin)
        eventActionsPublisher.onWatchNextClick(
            tile = tile,
            dispatchOrigin = dispatchOrigin,
            playbackTrigger = playbackTrigger
        )
    }

    fun onWatchNextTvClicked(tile: Tile, actionOrigin: String) {
        homeTileAnalyticsSenderApi.onWatchNowItemClicked(tile.eventId, actionOrigin)
    }

    /**
     * Sends no analytics, and the trigger is always USER no matter what caused the close.
     */
    fun onWatchNextClosed(tile: Tile) {
        eventActionsPublisher.onWatchNextClick(
            tile = tile,
            dispatchOrigin = dispatchOrigin,
            playbackTrigger = PlaybackTrigger.USER
        )
    }
}
