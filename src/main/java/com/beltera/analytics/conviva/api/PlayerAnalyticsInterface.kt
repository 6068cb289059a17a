/*
 * Connects an ExoPlayer to a playback analytics sender and answers the Conviva player and
 * client-measure queries. The constructor registers the instance as an analytics listener. Player
 * state changes, errors, seeks, format changes and dropped frames are turned into sender calls,
 * error logs or metric counts. Conviva queries are answered from cached fields or constants. The
 * playhead must be pushed in through updateCurrentPosition. cleanup unregisters the listener and
 * clears the player and tile provider, and needs a player to still be attached.
 */
package com.beltera.analytics.conviva.api

import com.conviva.api.ContentMetadata
import com.conviva.api.ConvivaException
import com.conviva.api.player.IClientMeasureInterface
import com.conviva.api.player.IPlayerInterface
import com.conviva.platforms.android.AndroidNetworkUtils
import com.beltera.analytics.api.SilentLogger
import com.beltera.core.Optional
import com.beltera.extensions.doNothing
import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.api.model.Tile
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.upstream.HttpDataSource

class PlayerAnalyticsInterface(
    var player: ExoPlayer?,
    var currentTileProvider: CurrentTileProvider?,
    val silentLogger: SilentLogger,
    val playbackAnalyticsSender: PlaybackAnalyticsSenderApi,
    val metricsAccumulator: MetricsAccumulator
) : AnalyticsListener, IPlayerInterface, IClientMeasureInterface {

    /**
     * Content length in whole seconds. It is -1 until a positive duration is seen while ready and
     * playing.
     */
    private var duration: Int = -1
    /**
     * Last known video and audio bitrates, -1 until a format reports one. Both are always sent
     * together through onBitrate.
     */
    private var videoBitrate = -1
    private var audioBitrate = -1

    /**
     * Playhead in milliseconds, set only by updateCurrentPosition. It is -1 before the first
     * update and again after cleanup.
     */
    private var currentPosition = -1L

    /**
     * A null player is allowed; no listener is registered then.
     */
    init {
        player?.addAnalyticsListener(this)
    }

    override fun cleanup() {
        // The !! throws if no player was ever given or cleanup already ran, so call it once while
        // a player is attached.
        player!!.removeAnalyticsListener(this)
        this.player = null
        this.currentTileProvider = null
        currentPosition = -1L
    }

    override fun getCDNServerIP() {
        doNothing()
    }

    /**
     * Returns only the cached value and never queries the player, so it stays -1 until a caller
     * pushes a position.
     */
    override fun getPHT(): Long {
        return currentPosition
    }

    /**
     * Comes from Conviva's Android network helper and is widened to Double.
     */
    override fun getSignalStrength(): Double {
        return AndroidNetworkUtils.getSignalStrength().toDouble()
    }

    fun updateCurrentPosition(currentPositionTimeMs: Long) {
        currentPosition = currentPositionTimeMs
    }

    /**
     * Only buffering, ready and ended states reach the sender. Idle and any other state are
     * ignored.
     */
    override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) {
        try {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    playbackAnalyticsSender.onBuffering()
                }
                Player.STATE_READY -> {
                    // Ready with playWhenReady false, or with the player already cleared, is
                    // reported as paused.
                    if (playWhenReady && player != null) {
                        playbackAnalyticsSender.onPlaying()
                        // The player's duration is in milliseconds and integer division truncates
                        // it, e.g. 125400 ms gives 125.
                        val durationInSeconds: Int = (player!!.duration.toInt()) / 1000
                        // The stored duration changes only on a new value above zero, so
                        // sub-second or unset durations are skipped.
                        if (this@PlayerAnalyticsInterface.duration != durationInSeconds && durationInSeconds > 0) {
                            val contentMetadata = ContentMetadata()
                            contentMetadata.duration = durationInSeconds
                            this@PlayerAnalyticsInterface.duration = durationInSeconds
                        }
                    } else {
                        playbackAnalyticsSender.onPaused()
                    }
                }
                Player.STATE_ENDED -> {
                    // Ended is sent before the end of the session.
                    playbackAnalyticsSender.onEnded()
                    playbackAnalyticsSender.onEndSession()
                }
                else -> {
                    doNothing()
                }
            }
        } catch (exception: ConvivaException) {
            // A ConvivaException from a sender call is logged and not rethrown, so the player
            // callback does not fail.
            silentLogger.logError(exception)
        }
    }

    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
        // HTTP data-source failures are reported with the flag false and are not logged. Every
        // other error passes true and is also logged. The tile data is attached only when the
        // provider returns an Optional.Value, otherwise null.
        if (error.cause is HttpDataSource.HttpDataSourceException) {
            playbackAnalyticsSender.onError(error.cause, false, (currentTileProvider?.getCurrentPlaybackTile() as? Optional.Value<Tile>)?.data)
        } else {
            playbackAnalyticsSender.onError(error.cause, true, (currentTileProvider?.getCurrentPlaybackTile() as? Optional.Value<Tile>)?.data)
            // Errors are logged by type: a source error and a decoder initialisation failure each
            // get their own wrapper, other renderer errors share one, and everything else goes to
            // logGeneralError.
            if (error is ExoPlaybackException) {
                when (error.type) {
                    ExoPlaybackException.TYPE_SOURCE -> silentLogger.logError(ExoSourceException(error.sourceException.message, error.sourceException))
                    ExoPlaybackException.TYPE_RENDERER -> {
                        when (error.rendererException) {
                            is MediaCodecRenderer.DecoderInitializationException -> silentLogger.logError(ExoDecoderException(error.rendererException.message, error.rendererException))
                            else -> silentLogger.logError(ExoRendererException(error.rendererException.message, error.rendererException))
                        }
                    }
                    else -> logGeneralError(error)
                }
            } else {
                logGeneralError(error)
            }
        }
    }

    fun logGeneralError(error: PlaybackException) {
        // The message and cause can both be null when the error has no cause.
        silentLogger.logError(ExoException(error.cause?.message, error.cause))
    }

    fun onSeekProcessed(eventTime: EventTime) {
        // Seeks are reported as play or pause according to playWhenReady. Nothing is sent once the
        // player is cleared.
        player?.let {
            if (it.playWhenReady) {
                playbackAnalyticsSender.onPlay()
            } else {
                playbackAnalyticsSender.onPause()
            }
        }
    }

    override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {
        doNothing()
    }

    override fun onPlaybackParametersChanged(eventTime: EventTime, playbackParameters: PlaybackParameters) {
        doNothing()
    }

    override fun onVideoSizeChanged(eventTime: EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        doNothing()
    }

    override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) {
        doNothing()
    }

    override fun onSeekStarted(eventTime: EventTime) {
        doNothing()
    }

    override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) {
        // The format can be null, and the previous bitrate is then kept.
        val format = mediaLoadData.trackFormat
        when (mediaLoadData.trackType) {
            // A default (muxed) track's bitrate counts as video, and audio is forced to 0. For
            // example, 2500000 sends onBitrate(2500000, 0).
            C.TRACK_TYPE_DEFAULT -> {
                videoBitrate = format?.bitrate ?: videoBitrate
                audioBitrate = 0
            }
            C.TRACK_TYPE_AUDIO -> audioBitrate = format?.bitrate ?: audioBitrate
            C.TRACK_TYPE_VIDEO -> videoBitrate = format?.bitrate ?: videoBitrate
        }
        // This sends on every downstream format change, including text or other track types, with
        // the values unchanged.
        playbackAnalyticsSender.onBitrate(videoBitrate, audioBitrate)
    }

    override fun onDrmKeysLoaded(eventTime: EventTime) {
        doNothing()
    }

    override fun onBandwidthEstimate(eventTime: EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
        doNothing()
    }

    override fun onDrmKeysRestored(eventTime: EventTime) {
        doNothing()
    }

    fun onDecoderDisabled(eventTime: EventTime, trackType: Int, decoderCounters: DecoderCounters) {
        doNothing()
    }

    override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) {
        doNothing()
    }

    fun onDecoderInputFormatChanged(eventTime: EventTime, trackType: Int, format: Format) {
        doNothing()
    }

    override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) {
        // DRM session errors are always sent with the flag true. The log wrapper takes the error's
        // message with its cause, not the error itself.
        playbackAnalyticsSender.onError(error, true, (currentTileProvider?.getCurrentPlaybackTile() as? Optional.Value<Tile>)?.data)
        silentLogger.logError(ExoDrmException(error.message, error.cause))
    }

    fun onDecoderInitialized(
        eventTime: EventTime,
        trackType: Int,
        decoderName: String,
        initializationDurationMs: Long
    ) {
        doNothing()
    }

    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {
        // The count rises by one per callback, whatever droppedFrames holds. A report of 5 frames
        // still adds 1.
        metricsAccumulator.droppedFrames += 1
    }

    fun onDecoderEnabled(eventTime: EventTime, trackType: Int, decoderCounters: DecoderCounters) {
        doNothing()
    }

    override fun onAudioUnderrun(eventTime: EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
        doNothing()
    }

    override fun onDrmKeysRemoved(eventTime: EventTime) {
        doNothing()
    }

    override fun onMetadata(eventTime: EventTime, metadata: Metadata) {
        doNothing()
    }

    override fun getBufferLength(): Int {
        // Buffer length is never measured and is always reported as -1.
        return -1
    }

    override fun getFrameRate(): Int {
        // Frame rate is always reported as 0.
        return 0
    }

    companion object
}
