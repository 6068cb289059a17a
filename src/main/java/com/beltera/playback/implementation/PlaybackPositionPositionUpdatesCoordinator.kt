/*
 * Passes playback positions from publishers to subscribers through one BehaviorProcessor. The
 * processor starts out holding PlaybackPosition.initial(), so every new subscriber at once
 * receives the latest position.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackPosition
import com.beltera.playback.api.PlaybackPositionUpdatesPublisher
import com.beltera.playback.api.PlaybackPositionUpdatesSubscriber
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class PlaybackPositionPositionUpdatesCoordinator : PlaybackPositionUpdatesPublisher, PlaybackPositionUpdatesSubscriber {

    private val processor = BehaviorProcessor.createDefault<PlaybackPosition>(PlaybackPosition.initial())

    override fun observePlaybackPositionUpdates(): Flowable<PlaybackPosition> = processor

    override fun postPlaybackPositionUpdate(position: PlaybackPosition) {
        // offer returns false when any subscriber has no outstanding request; the position is then
        // neither delivered nor kept as the latest value.
        processor.offer(position)
    }

}
