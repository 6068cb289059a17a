/*
 * Adapter from ExoPlayer's Player.Listener callbacks to the app's optional playback-state,
 * position-discontinuity and time-bar listeners. Raw player states are translated into
 * PlaybackState values and reported together with the playWhenReady flag. Building that pair
 * requires a player set through setPlayer, so until then, or after it is set to null, both state
 * callbacks report nothing. Track, discontinuity and timeline events do not need the player and
 * are forwarded regardless.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.exoplayer.PlaybackState
import com.beltera.playback.api.exoplayer.PlaybackStateListener
import com.beltera.playback.api.exoplayer.TimeBarUpdateListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks

class PlayerEventListener(
    private val playbackStateListener: PlaybackStateListener?,
    private val onPositionDiscontinuity: ((Int) -> Unit)?,
    private val timeBarUpdateListener: TimeBarUpdateListener?
) : Player.Listener {

    /**
     * Held only so each state callback can read from the player the half of the state pair its own
     * event does not carry.
     */
    private var exoPlayer: ExoPlayer? = null

    fun setPlayer(exoPlayer: ExoPlayer?) {
        this.exoPlayer = exoPlayer
    }

    override fun onTracksChanged(tracks: Tracks) = playbackStateListener?.onTracksChanged() ?: Unit

    override fun onPlaybackStateChanged(playbackState: Int) {
        exoPlayer?.let {
            val pbState = PlaybackState.toPlaybackState(playbackState)
            playbackStateListener?.onPlaybackStateChanged(it.playWhenReady, pbState)
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        exoPlayer?.let {
            val pbState = PlaybackState.toPlaybackState(it.playbackState)
            playbackStateListener?.onPlaybackStateChanged(playWhenReady, pbState)
        }
    }


    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        onPositionDiscontinuity?.invoke(reason)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        timeBarUpdateListener?.onTimeBarUpdate()

        // Every timeline change triggers onTimeBarUpdate, but onNielsenTimeBarUpdate is added only
        // when the media source itself updated the timeline.
        if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
            timeBarUpdateListener?.onNielsenTimeBarUpdate()
        }
    }
}
