/*
 * Declares the contract for player control analytics. Setters supply context that later events
 * use, and event callbacks take positions in milliseconds.
 */
package com.beltera.player.analytics

import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

interface PlaybackControlAnalyticsApi {
    fun setSessionId(sessionId: String)
    fun setClosedCaptions(language: String?)
    fun setTile(tile: Tile?)
    fun setPlayerMode(playerViewMode: PlayerViewMode)
    fun setStreamType(streamType: StreamSpecification.StreamType)
    fun setPlaybackDispatchSource(source: PlaybackDispatchSource)
    /**
     * An implementation may send the start event only once per session and only after the stream
     * type is set.
     */
    fun onPlay(playerPosition: Long, fromLiveRange: Boolean)
    fun onPause(playerPosition: Long, fromLiveRange: Boolean)
    fun onSkipForward(newPositionMs: Long, playerPosition: Long, fromLiveRange: Boolean)
    fun onSkipBackward(newPositionMs: Long, playerPosition: Long, fromLiveRange: Boolean)
    /**
     * Must be called before onStopScrubbing, which works out the gesture from the values stored
     * here.
     */
    fun onStartScrubbing(scrubbingPositionMs: Long, playerPosition: Long, fromLiveRange: Boolean)
    fun onStopScrubbing(stopPositionMs: Long)
    fun onConnectionSupportHelpClick(playerPosition: Long, isLive: Boolean)
}
