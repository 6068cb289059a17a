/*
 * Write side of the playback event stream: each method reports one player state change to
 * subscribers.
 */
package com.beltera.player.playbackevents

import com.beltera.core.Optional
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.tile.api.model.Tile

interface PlaybackEventsPublisher {

    fun onPause(tile: Optional<Tile>, streamSpecification: StreamSpecification?)

    fun onPlay()

    fun onPlaybackClosed()

    fun onPlayerBackgrounded()
}
