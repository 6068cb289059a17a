/*
 * Adapts ExoPlayer analytics callbacks to a Conviva player listener by implementing
 * AnalyticsListener and handing each event to the wrapped CVExoPlayerListener with the same
 * arguments. Nearly every method is a one-line pass-through. Playback state changes are the
 * exception: a NullPointerException from the Conviva side is caught and reported to New Relic,
 * with the state turned into a readable name by toDescriptive. Player errors that arrive through
 * onPlayerError go no further than a doNothing call. The class holds no mutable state of its own,
 * so events reach listener in whatever order the player dispatches them.
 */
package com.beltera.analytics.conviva.api

import com.conviva.playerinterface.CVExoPlayerListener
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.extensions.doNothing
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException

class CustomConvivaAnalyticsListener(
    @JvmField val listener: CVExoPlayerListener,
    @JvmField val mobileAnalyticsSender: MobileAnalyticsSender,
    @JvmField val newRelicApi: NewRelicApi,
) : AnalyticsListener {

    /**
     * The body only calls doNothing, so errors arriving here are not passed to listener. The
     * Conviva side still hears of errors through onPlayerErrorChanged further down, which forwards
     * the error, including a null one.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        doNothing()
    }
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        // Only NullPointerException is caught; any other exception thrown by listener still
        // propagates to whoever dispatched the event, and a caught call is not repeated.
        try {
            // If this throws an NPE while state is Player.STATE_BUFFERING, New Relic receives the
            // exception with PLAYER_STATE mapped to "STATE_BUFFERING"; an unrecognised state value
            // such as 9 would be sent as "9".
            listener.onPlaybackStateChanged(eventTime, state)
        } catch (e: NullPointerException) {
            // Record the NPE from the Conviva listener instead of propagating it
            newRelicApi.recordHandledException(
                e,
                mapOf("PLAYER_STATE" to state.toDescriptive()),
            )
        }
    }
    /**
     * From here on, methods use expression bodies that return whatever listener returns, which for
     * these callbacks is Unit. No argument is copied, filtered or checked before forwarding, so a
     * null mediaItem or decoderReuseEvaluation passes through unchanged.
     */
    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) =
        listener.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, playbackSuppressionReason: Int) =
        listener.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)
    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) =
        listener.onIsPlayingChanged(eventTime, isPlaying)
    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) =
        listener.onTimelineChanged(eventTime, reason)
    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) =
        listener.onMediaItemTransition(eventTime, mediaItem, reason)
    /**
     * This four-argument form and the two-argument onPositionDiscontinuity further down are
     * separate overloads. Each forwards on its own, so nothing here removes duplicates if both are
     * invoked for one jump.
     */
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) =
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) =
        listener.onPlaybackParametersChanged(eventTime, playbackParameters)
    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) =
        listener.onRepeatModeChanged(eventTime, repeatMode)
    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) =
        listener.onShuffleModeChanged(eventTime, shuffleModeEnabled)
    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) =
        listener.onIsLoadingChanged(eventTime, isLoading)
    override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) =
        listener.onMediaMetadataChanged(eventTime, mediaMetadata)
    /**
     * Load lifecycle events are forwarded one by one. This class keeps no record of which loads
     * are open, so matching a start to its completion, cancel or error is left to listener.
     */
    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) =
        listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) =
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) =
        listener.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    /**
     * The IOException and wasCanceled flag are handed over as they are. Unlike
     * onPlaybackStateChanged, nothing here is caught, so a throw from listener reaches the caller.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) =
        listener.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) =
        listener.onDownstreamFormatChanged(eventTime, mediaLoadData)
    override fun onUpstreamDiscarded(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) =
        listener.onUpstreamDiscarded(eventTime, mediaLoadData)
    /**
     * Raw totals and the estimate are passed through with no averaging or unit conversion done
     * here.
     */
    override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) =
        listener.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) =
        listener.onMetadata(eventTime, metadata)
    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) =
        listener.onAudioEnabled(eventTime, counters)
    /**
     * This is the four-argument decoder-initialized form. A three-argument overload without
     * initializedTimestampMs appears later and is forwarded separately.
     */
    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) =
        listener.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs)
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) =
        listener.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) =
        listener.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)
    override fun onAudioUnderrun(eventTime: AnalyticsListener.EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) =
        listener.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) =
        listener.onAudioDecoderReleased(eventTime, decoderName)
    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) =
        listener.onAudioDisabled(eventTime, counters)
    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) =
        listener.onAudioSessionIdChanged(eventTime, audioSessionId)
    override fun onAudioAttributesChanged(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) =
        listener.onAudioAttributesChanged(eventTime, audioAttributes)
    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) =
        listener.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)
    /**
     * Audio sink and codec errors are forwarded as plain Exceptions and are not recorded to New
     * Relic; newRelicApi is only used on the NPE path in onPlaybackStateChanged.
     */
    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) =
        listener.onAudioSinkError(eventTime, audioSinkError)
    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) =
        listener.onAudioCodecError(eventTime, audioCodecError)
    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) =
        listener.onVolumeChanged(eventTime, volume)
    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) =
        listener.onVideoEnabled(eventTime, counters)
    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) =
        listener.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs)
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) =
        listener.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) =
        listener.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) =
        listener.onVideoDecoderReleased(eventTime, decoderName)
    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) =
        listener.onVideoDisabled(eventTime, counters)
    /**
     * totalProcessingOffsetUs is a sum over frameCount frames, and any averaging of it is left to
     * listener.
     */
    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime, totalProcessingOffsetUs: Long, frameCount: Int) =
        listener.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount)
    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) =
        listener.onVideoCodecError(eventTime, videoCodecError)
    /**
     * output is typed Any and is forwarded without inspection.
     */
    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) =
        listener.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) =
        listener.onVideoSizeChanged(eventTime, videoSize)
    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) =
        listener.onSurfaceSizeChanged(eventTime, width, height)
    /**
     * This form carries the session state int; the one-argument onDrmSessionAcquired overload
     * later forwards without it.
     */
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) =
        listener.onDrmSessionAcquired(eventTime, state)
    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) =
        listener.onDrmKeysLoaded(eventTime)
    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) =
        listener.onDrmSessionManagerError(eventTime, error)
    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) =
        listener.onDrmKeysRestored(eventTime)
    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) =
        listener.onDrmKeysRemoved(eventTime)
    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) =
        listener.onDrmSessionReleased(eventTime)
    /**
     * Forwarded like any other event. This class releases nothing itself and keeps its references
     * to listener and the other fields after this call.
     */
    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) =
        listener.onPlayerReleased(eventTime)
    /**
     * Unlike the rest, this takes the Player and an Events bundle rather than an EventTime, and
     * both are passed as they are so listener can query the player directly.
     */
    override fun onEvents(player: Player, events: AnalyticsListener.Events) =
        listener.onEvents(player, events)
    override fun onSeekBackIncrementChanged(eventTime: AnalyticsListener.EventTime, seekBackIncrementMs: Long) =
        listener.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs)
    override fun onSeekForwardIncrementChanged(eventTime: AnalyticsListener.EventTime, seekForwardIncrementMs: Long) =
        listener.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs)
    override fun onAvailableCommandsChanged(eventTime: AnalyticsListener.EventTime, availableCommands: Player.Commands) =
        listener.onAvailableCommandsChanged(eventTime, availableCommands)
    override fun onPlaylistMetadataChanged(eventTime: AnalyticsListener.EventTime, playlistMetadata: MediaMetadata) =
        listener.onPlaylistMetadataChanged(eventTime, playlistMetadata)
    override fun onMaxSeekToPreviousPositionChanged(eventTime: AnalyticsListener.EventTime, maxSeekToPreviousPositionMs: Long) =
        listener.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs)
    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) =
        listener.onTracksChanged(eventTime, tracks)
    override fun onTrackSelectionParametersChanged(eventTime: AnalyticsListener.EventTime, trackSelectionParameters: TrackSelectionParameters) =
        listener.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters)
    /**
     * This is the CueGroup form; the List<Cue> overload below is a separate callback and is
     * forwarded too.
     */
    override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) =
        listener.onCues(eventTime, cueGroup)
    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) =
        listener.onDeviceInfoChanged(eventTime, deviceInfo)
    override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) =
        listener.onDeviceVolumeChanged(eventTime, volume, muted)
    override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime, error: PlaybackException?) =
        listener.onPlayerErrorChanged(eventTime, error)
    /**
     * This and several overloads after it use older callback signatures. Each one marked override
     * still implements an AnalyticsListener member, so the player can reach them alongside the
     * newer forms above.
     */
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) =
        listener.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) =
        listener.onPositionDiscontinuity(eventTime, reason)
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) =
        listener.onLoadingChanged(eventTime, isLoading)
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) =
        listener.onSeekStarted(eventTime)
    /**
     * There is no override modifier here, so this is an ordinary public method rather than an
     * AnalyticsListener callback. It runs only when code calls it on this class directly, and the
     * same holds for the onDecoder* methods below.
     */
    fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) =
        listener.onSeekProcessed(eventTime)
    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) =
        listener.onCues(eventTime, cues)
    /**
     * This takes a trackType to tell audio from video, whereas the audio- and video-specific
     * enabled callbacks above make that split by method instead.
     */
    fun onDecoderEnabled(eventTime: AnalyticsListener.EventTime, trackType: Int, decoderCounters: DecoderCounters) =
        listener.onDecoderEnabled(eventTime, trackType, decoderCounters)
    /**
     * This is the three-argument form without initializedTimestampMs, kept separate from the
     * four-argument overload above.
     */
    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) =
        listener.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs)
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) =
        listener.onAudioInputFormatChanged(eventTime, format)
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) =
        listener.onDrmSessionAcquired(eventTime)
    /**
     * Like onSeekProcessed, this is not an override. Its trackType plus decoderName cover what
     * onAudioDecoderInitialized and onVideoDecoderInitialized split by method.
     */
    fun onDecoderInitialized(eventTime: AnalyticsListener.EventTime, trackType: Int, decoderName: String, initializationDurationMs: Long) =
        listener.onDecoderInitialized(eventTime, trackType, decoderName, initializationDurationMs)
    fun onDecoderInputFormatChanged(eventTime: AnalyticsListener.EventTime, trackType: Int, format: Format) =
        listener.onDecoderInputFormatChanged(eventTime, trackType, format)
    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) =
        listener.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs)
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) =
        listener.onVideoInputFormatChanged(eventTime, format)
    /**
     * This older video-size form has separate width, height, rotation and pixel ratio values. The
     * VideoSize overload above is forwarded separately.
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) =
        listener.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
    /**
     * This is not an override either, so the player's analytics dispatch does not reach it through
     * the interface.
     */
    fun onDecoderDisabled(eventTime: AnalyticsListener.EventTime, trackType: Int, decoderCounters: DecoderCounters) =
        listener.onDecoderDisabled(eventTime, trackType, decoderCounters)

    /**
     * These state names are used only by toDescriptive, for the PLAYER_STATE attribute sent to New
     * Relic.
     */
    companion object {
        private const val STATE_NAME_IDLE = "STATE_IDLE"
        private const val STATE_NAME_BUFFERING = "STATE_BUFFERING"
        private const val STATE_NAME_READY = "STATE_READY"
        private const val STATE_NAME_ENDED = "STATE_ENDED"
    }

    /**
     * This is a member extension on Int declared inside the class, so it is callable only where a
     * listener instance is an implicit receiver, such as the catch block above. It maps the four
     * Player state constants to their names and any other value to its decimal text, so the
     * reported attribute is never empty. For example, Player.STATE_ENDED gives "STATE_ENDED",
     * while -1 falls to else and gives "-1".
     */
    fun Int.toDescriptive(): String {
        return when (this) {
            Player.STATE_IDLE -> STATE_NAME_IDLE
            Player.STATE_BUFFERING -> STATE_NAME_BUFFERING
            Player.STATE_READY -> STATE_NAME_READY
            Player.STATE_ENDED -> STATE_NAME_ENDED
            else -> this.toString()
        }
    }
}
