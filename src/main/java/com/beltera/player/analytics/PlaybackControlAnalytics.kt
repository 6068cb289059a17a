/*
 * Turns player control events into calls on MobileAnalyticsSender and adds context held in mutable
 * fields to each call. The setters store the tile, the captions language, the view mode, the
 * stream type, the session id and the dispatch origin. Each event method reads those fields when
 * it fires, so the setters must run first for the values to be current. Every event is dropped
 * while no tile is set. Scrubbing takes two calls: onStartScrubbing only stores the starting
 * positions and the live flag, and onStopScrubbing uses that stored state to pick one of four bar
 * events.
 */
package com.beltera.player.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import javax.inject.Inject

class PlaybackControlAnalytics @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) :
    PlaybackControlAnalyticsApi {

    private var tile: Tile? = null
    private var ccLanguage: String? = null
    /**
     * Player position when scrubbing began. All four bar events report it as the current position.
     */
    private var startScrubbingPlayerPositionMs: Long = 0
    /**
     * Handle position when scrubbing began. onStopScrubbing compares it with the stop position to
     * tell a drag from a tap.
     */
    private var startScrubbingPositionMs: Long = 0
    private var scrubbingFromLiveRange = false
    private var playerViewMode = "embedded"
    /**
     * The literal string "null" means setStreamType has not run yet, and onPlay sends nothing
     * while it holds. Other events send this text as it is.
     */
    private var streamType = "null"
    private var sessionId = "null"
    private var actionOrigin = "null"
    /**
     * Makes onPlay send the playback start event at most once per session id. Only setSessionId
     * clears it.
     */
    private var playbackStarted = false

    override fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
        // A new session lets the playback start event fire again.
        this.playbackStarted = false
    }

    override fun setClosedCaptions(language: String?) {
        ccLanguage = language
    }

    override fun setTile(tile: Tile?) {
        this.tile = tile
    }

    override fun setPlayerMode(playerViewMode: PlayerViewMode) {
        // This when covers every PlayerViewMode, so a new mode breaks compilation here until it is
        // mapped.
        this.playerViewMode = when (playerViewMode) {
            PlayerViewMode.FULL_SCREEN, PlayerViewMode.FULL_SCREEN_MULTIWINDOW -> "full_screen"
            PlayerViewMode.NORMAL, PlayerViewMode.EPG_SCREEN -> "embedded"
        }
    }

    override fun setStreamType(streamType: StreamSpecification.StreamType) {
        this.streamType = when (streamType) {
            StreamSpecification.StreamType.VOD, StreamSpecification.StreamType.PROTOTYPE_VOD -> "vod"
            StreamSpecification.StreamType.LIVE -> "live"
            StreamSpecification.StreamType.LINEAR -> "linear"
        }
    }

    override fun setPlaybackDispatchSource(source: PlaybackDispatchSource) {
        // Any source other than a deep link is reported as a tile click.
        actionOrigin = if (source is PlaybackDispatchSource.DeepLink) "deep_link" else "tile_click"
    }

    /**
     * Integer division truncates toward zero: 12_999 ms gives 12 s, and -1_500 ms gives -1 s.
     */
    fun Long.millisecondsToSeconds(): Long = this / 1000

    override fun onPlay(playerPosition: Long, fromLiveRange: Boolean) {
        // Skips repeat calls within a session, and any call made before the stream type is known.
        if (playbackStarted || (streamType == "null")) return
        tile?.run {
            // The flag is set only inside the tile block. An onPlay with no tile therefore leaves
            // the next call free to send the start event.
            playbackStarted = true
            mobileAnalyticsSender.onPlaybackStart(
                actionOrigin,
                videoId, title, ccLanguage, competition.id, competition.title, playerPosition.millisecondsToSeconds(), streamType,
                fromLiveRange,
                playerPosition.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    override fun onPause(playerPosition: Long, fromLiveRange: Boolean) {
        tile?.run {
            mobileAnalyticsSender.onPlayerPause(
                videoId, title, ccLanguage, competition.id, competition.title,
                playerPosition.millisecondsToSeconds(), streamType, fromLiveRange,
                playerPosition.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    override fun onSkipForward(newPositionMs: Long, playerPosition: Long, fromLiveRange: Boolean) {
        tile?.run {
            // Reports the position before the skip together with the target position.
            mobileAnalyticsSender.onPlayerSkipForward(
                videoId, title, ccLanguage, competition.id, competition.title,
                playerPosition.millisecondsToSeconds(), streamType, fromLiveRange,
                newPositionMs.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    override fun onSkipBackward(newPositionMs: Long, playerPosition: Long, fromLiveRange: Boolean) {
        tile?.run {
            mobileAnalyticsSender.onPlayerSkipBackward(
                videoId, title, ccLanguage, competition.id, competition.title,
                playerPosition.millisecondsToSeconds(), streamType, fromLiveRange,
                newPositionMs.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    override fun onStartScrubbing(scrubbingPositionMs: Long, playerPosition: Long, fromLiveRange: Boolean) {
        // Stores state only. Nothing is sent until onStopScrubbing.
        this.startScrubbingPlayerPositionMs = playerPosition
        this.startScrubbingPositionMs = scrubbingPositionMs
        this.scrubbingFromLiveRange = fromLiveRange
    }

    override fun onStopScrubbing(stopPositionMs: Long) {
        // If the handle's start and stop positions differ, the gesture was a drag in that
        // direction. If they are equal, the bar was tapped without a drag, and the player position
        // at scrub start gives the side. Example: handle at 30 000 ms, player at 40 000 ms, stop
        // at 30 000 ms gives a backward click. A stop equal to the player position counts as
        // forward.
        when {
            startScrubbingPositionMs < stopPositionMs -> onBarDragForward(stopPositionMs)
            startScrubbingPositionMs > stopPositionMs -> onBarDragBackward(stopPositionMs)
            else -> when {
                stopPositionMs < startScrubbingPlayerPositionMs -> onClickBackward(stopPositionMs)
                else -> onClickForward(stopPositionMs)
            }
        }
    }

    /**
     * The drag and click events report the stored scrub-start player position and live flag, not
     * values taken at stop time.
     */
    fun onBarDragBackward(newPositionMs: Long) {
        tile?.run {
            mobileAnalyticsSender.onPlayerBarDragBackward(
                videoId, title, ccLanguage, competition.id, competition.title,
                startScrubbingPlayerPositionMs.millisecondsToSeconds(), streamType, scrubbingFromLiveRange,
                newPositionMs.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    fun onBarDragForward(newPositionMs: Long) {
        tile?.run {
            mobileAnalyticsSender.onPlayerBarDragForward(
                videoId, title, ccLanguage, competition.id, competition.title,
                startScrubbingPlayerPositionMs.millisecondsToSeconds(), streamType, scrubbingFromLiveRange,
                newPositionMs.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    fun onClickBackward(clickPositionMs: Long) {
        tile?.run {
            mobileAnalyticsSender.onPlayerBarClickBackward(
                videoId, title, ccLanguage, competition.id, competition.title,
                startScrubbingPlayerPositionMs.millisecondsToSeconds(), streamType, scrubbingFromLiveRange,
                clickPositionMs.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    fun onClickForward(clickPositionMs: Long) {
        tile?.run {
            mobileAnalyticsSender.onPlayerBarClickForward(
                videoId, title, ccLanguage, competition.id, competition.title,
                startScrubbingPlayerPositionMs.millisecondsToSeconds(), streamType, scrubbingFromLiveRange,
                clickPositionMs.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }

    override fun onConnectionSupportHelpClick(playerPosition: Long, isLive: Boolean) {
        tile?.run {
            // isLive fills the same argument slot that fromLiveRange fills in the other events.
            mobileAnalyticsSender.onPlayerHelp(
                videoId, title, ccLanguage, competition.id, competition.title,
                playerPosition.millisecondsToSeconds(), streamType, isLive,
                playerPosition.millisecondsToSeconds(), playerViewMode, sessionId, sport.id, sport.title,
            )
        }
    }
}
