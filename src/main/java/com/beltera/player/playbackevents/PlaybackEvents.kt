/*
 * Single hub through which playback code publishes events and other code subscribes to them,
 * backed by one PublishProcessor. Subscribers see only events emitted after they subscribe, and
 * nothing is replayed to late subscribers.
 */
package com.beltera.player.playbackevents

import com.beltera.core.Optional
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class PlaybackEvents @Inject constructor() : PlaybackEventsPublisher, PlaybackEventsSubscriber {

    private val playbackEvents = PublishProcessor.create<PlaybackEvent>()

    override fun onPause(tile: Optional<Tile>, streamSpecification: StreamSpecification?) {
        // When the tile Optional yields null, no Pause is emitted.
        Optional.extract(tile)?.let { playbackEvents.onNext(Pause(it, streamSpecification)) }
    }

    override fun onPlay() {
        playbackEvents.onNext(Play)
    }

    override fun onPlaybackClosed() {
        playbackEvents.onNext(PlaybackClosed)
    }

    override fun onPlayerBackgrounded() {
        playbackEvents.onNext(PlayerBackgrounded)
    }

    override fun observePlaybackEvents(): PublishProcessor<PlaybackEvent> = playbackEvents

}
