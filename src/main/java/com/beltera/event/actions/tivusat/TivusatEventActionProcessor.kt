/*
 * Implements the publisher by wrapping each reload request in a ReloadVideo value and each close
 * request in a Unit signal. Each kind goes through its own PublishProcessor, so the two streams
 * stay independent.
 */
package com.beltera.event.actions.tivusat

import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class TivusatEventActionProcessor @Inject constructor() : TivusatEventActionsPublisher {

    private val tivuSatReloadVideoProcessor = PublishProcessor.create<ReloadVideo>()
    /**
     * Unit marks a close request as a bare signal with no payload.
     */
    private val tivusatClosePlayerProcessor = PublishProcessor.create<Unit>()

    override fun doOnReloadVideo(tile: Tile, origin: PlaybackDispatchSource.Origin) {
        // Both arguments travel together so a subscriber gets the tile and its origin in one
        // emission.
        tivuSatReloadVideoProcessor.offer(ReloadVideo(tile, origin))
    }

    override fun doOnClosePlayer() {
        tivusatClosePlayerProcessor.offer(Unit)
    }
}
