/*
 * Publishes watch-next clicks as a stream. Each call wraps its arguments in a WatchNextClick and
 * offers it to a public PublishProcessor that consumers subscribe to directly.
 */
package com.beltera.event.actions.watchnext

import com.beltera.event.actions.api.WatchNextEventActionsPublisher
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class WatchNextEventActionsProcessor @Inject constructor() : WatchNextEventActionsPublisher {

    val watchNextClickProcessor: PublishProcessor<WatchNextClick> = PublishProcessor.create()

    override fun onWatchNextClick(tile: Tile, dispatchOrigin: PlaybackDispatchSource.Origin, playbackTrigger: PlaybackTrigger) {
        // offer returns false and drops the click unless every current subscriber has outstanding
        // demand, and clicks made with no subscribers are lost.
        watchNextClickProcessor.offer(WatchNextClick(tile, dispatchOrigin, playbackTrigger))
    }
}
