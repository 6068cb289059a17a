/*
 * Bridges ExoPlayer analytics callbacks and time-bar scrub events to a Comscore
 * PlaybackAnalyticsListener. Both listeners are registered at construction and removed in release.
 * Events arriving before setPlaybackAnalyticsListener are dropped, since every forward uses a
 * null-safe call. A video-enabled report is sent only when the item is ready, playing and has new
 * tracks, and is not the placeholder. A successful report clears all three flags, so the next
 * report waits for another track change and fresh ready and playing signals.
 */
package com.beltera.comscoreexoplayer

import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.comscoreplaybackanalytics.PlaybackAnalyticsListener
import com.beltera.extensions.doNothing
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player.STATE_BUFFERING
import com.google.android.exoplayer2.Player.STATE_READY
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.ui.TimeBar

import javax.inject.Inject

class ExoplayerComscorePlayer(private val exoPlayer: ExoPlayer, private val timeBar: TimeBar) : ComscorePlaybackAnalyticsApi.Player {

    private var playbackAnalyticsListener: PlaybackAnalyticsListener? = null

    @Volatile
    private var isPlaying: Boolean = false

    @Volatile
    private var isReady: Boolean = false

    @Volatile
    private var newTrack: Boolean = false

    @Suppress("OVERRIDE_DEPRECATION")
    private val exoplayerAnalyticsListener = object : AnalyticsListener {

        // Marking new tracks and trying to start covers the case where the player was already
        // ready and playing before the tracks changed.
        override fun onTracksChanged(eventTime: EventTime, tracks: Tracks) {
            newTrack = true
            startSession()
        }

        private fun startSession() {
            if (shouldCallOnVideoEnabled()) {
                if (exoPlayer.isCurrentMediaItemLive) {
                    reportDvrLiveOffsetChanged()
                }
                playbackAnalyticsListener?.let {
                    // If onVideoEnabled returns false the flags stay set, so the next tracks or
                    // playing change tries again.
                    val videoEnabledSuccessful = it.onVideoEnabled(exoPlayer.duration, exoPlayer.currentPosition, exoPlayer.maxSeekToPreviousPosition)
                    if (videoEnabledSuccessful) {
                        isReady = false
                        isPlaying = false
                        newTrack = false
                    }
                }
            }
        }

        // The parameter shadows the field, hence the qualified assignment; startSession runs
        // before onPlay so the video-enabled report precedes the play report.
        override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {
            reportDvrLiveOffsetChanged()
            this@ExoplayerComscorePlayer.isPlaying = isPlaying
            when {
                isPlaying -> {
                    startSession()
                    playbackAnalyticsListener?.onPlay()
                }

                else -> playbackAnalyticsListener?.onPause()
            }
        }

        override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {
            reportDvrLiveOffsetChanged()
            when (state) {
                STATE_BUFFERING -> playbackAnalyticsListener?.onBufferingStarted()
                // Readiness is only recorded here; the session start waits for the next tracks or
                // playing change.
                STATE_READY -> {
                    isReady = true
                    playbackAnalyticsListener?.onBufferingCompleted()
                }
            }
        }

        // The tag is compared with a string, so media items without a tag pass this part of the
        // check.
        private fun shouldCallOnVideoEnabled(): Boolean = exoPlayer.currentMediaItem?.localConfiguration?.tag != DUMMY_MEDIA_SOURCE && isReady && isPlaying && newTrack
    }

    private val timeBarListener = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            playbackAnalyticsListener?.onScrubStart(position)
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            doNothing()
        }

        // The live offset is refreshed before the scrub stop so the listener sees the offset at
        // the new position.
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            reportDvrLiveOffsetChanged()
            playbackAnalyticsListener?.onScrubStop(position)
        }
    }

    init {
        exoPlayer.addAnalyticsListener(exoplayerAnalyticsListener)
        timeBar.addListener(timeBarListener)
    }

    fun reportDvrLiveOffsetChanged() {
        // ExoPlayer returns a negative unset value when no live offset is known; this clamps it to
        // 0.
        playbackAnalyticsListener?.onLiveOffsetChanged(maxOf(exoPlayer.currentLiveOffset, 0L))
    }

    override fun setPlaybackAnalyticsListener(playbackAnalyticsListener: PlaybackAnalyticsListener) {
        this.playbackAnalyticsListener = playbackAnalyticsListener
    }

    override fun release() {
        exoPlayer.removeAnalyticsListener(exoplayerAnalyticsListener)
        timeBar.removeListener(timeBarListener)
    }

    class Factory @Inject constructor() {
        fun create(exoPlayer: ExoPlayer, timeBar: TimeBar) = ExoplayerComscorePlayer(exoPlayer, timeBar)
    }

    companion object {
        // Tag of the placeholder media item, which must not start an analytics session
        private const val DUMMY_MEDIA_SOURCE = "DUMMY_MEDIA_SOURCE"
    }
}
