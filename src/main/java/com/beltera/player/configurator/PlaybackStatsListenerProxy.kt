/*
 * Lets a PlaybackStatsListener be registered wherever an AnalyticsListener or a
 * PlaybackSessionManager.Listener is expected, with each override handing its arguments straight
 * to the wrapped object and returning what that call returns. The only state is the wrapped
 * listener itself, so call order and threading are exactly those of the dispatcher. Two overrides
 * wrap their call in a try expression. Everywhere else, and for any exception other than
 * IllegalArgumentException, a throw from the wrapped listener reaches the dispatcher unchanged.
 */
package com.beltera.player.configurator

import com.beltera.extensions.log
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackSessionManager
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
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

/**
 * Forwards all callbacks to [listener]; an IllegalArgumentException thrown from
 * onSessionFinished or onEvents is logged instead of propagated.
 */
class PlaybackStatsListenerProxy(val listener: PlaybackStatsListener) : PlaybackSessionManager.Listener, AnalyticsListener {
    /**
     * Session callbacks have no guard, so an exception thrown by the wrapped listener here goes
     * straight back to the caller.
     */
    override fun onSessionCreated(eventTime: AnalyticsListener.EventTime, sessionId: String) = listener.onSessionCreated(eventTime, sessionId)

    /**
     * Passes the session id string through untouched; the proxy does not check that the id was
     * created earlier and leaves any such bookkeeping to the wrapped listener.
     */
    override fun onSessionActive(eventTime: AnalyticsListener.EventTime, sessionId: String) = listener.onSessionActive(eventTime, sessionId)

    /**
     * Argument order, content id before ad id, must match the wrapped signature, because both are
     * Strings and the compiler would not catch a swap.
     */
    override fun onAdPlaybackStarted(eventTime: AnalyticsListener.EventTime, contentSessionId: String, adSessionId: String) =
        listener.onAdPlaybackStarted(eventTime, contentSessionId, adSessionId)

    /**
     * Written as a try expression so the body is a single value: the try branch yields the wrapped
     * call's result and the catch branch yields Unit, which gives the override its Unit type. Any
     * exception other than IllegalArgumentException still escapes to the caller.
     */
    override fun onSessionFinished(eventTime: AnalyticsListener.EventTime, sessionId: String, automaticTransitionToNextPlayback: Boolean) = try {
        listener.onSessionFinished(eventTime, sessionId, automaticTransitionToNextPlayback)
    } catch (e: IllegalArgumentException) {
        // The message names the method, so the two guarded paths can be told apart in the log;
        // nothing is rethrown, so the caller sees a normal return.
        log(e, "onSessionFinished: exception")
        // Needed because a catch block's value is its last expression; without it the branch's
        // type would follow whatever log returns and could clash with the Unit the override
        // requires.
        Unit
    }

    /**
     * This is the CueGroup overload; the List<Cue> overload further down is forwarded separately,
     * with no merging, so the wrapped listener gets each variant the dispatcher sends.
     */
    override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) = listener.onCues(eventTime, cueGroup)

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) = listener.onDeviceInfoChanged(eventTime, deviceInfo)

    /**
     * The error is nullable here, and null is passed through as is; the proxy never substitutes a
     * value.
     */
    override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime, error: PlaybackException?) = listener.onPlayerErrorChanged(eventTime, error)

    override fun onTrackSelectionParametersChanged(eventTime: AnalyticsListener.EventTime, trackSelectionParameters: TrackSelectionParameters) =
        listener.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters)

    /**
     * Playback state is an Int constant from Player and is forwarded without any range check.
     */
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) = listener.onPlaybackStateChanged(eventTime, state)

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) =
        listener.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)

    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, playbackSuppressionReason: Int) =
        listener.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) = listener.onIsPlayingChanged(eventTime, isPlaying)

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) = listener.onTimelineChanged(eventTime, reason)

    /**
     * mediaItem may be null and is forwarded as null; reason is passed unchanged.
     */
    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) =
        listener.onMediaItemTransition(eventTime, mediaItem, reason)

    /**
     * Both PositionInfo objects are passed by reference in old-then-new order. This four-argument
     * form is a separate override from the deprecated two-argument onPositionDiscontinuity below,
     * which is also forwarded.
     */
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)

    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) =
        listener.onPlaybackParametersChanged(eventTime, playbackParameters)

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) = listener.onRepeatModeChanged(eventTime, repeatMode)

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) =
        listener.onShuffleModeChanged(eventTime, shuffleModeEnabled)

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) = listener.onIsLoadingChanged(eventTime, isLoading)

    override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) =
        listener.onDeviceVolumeChanged(eventTime, volume, muted)

    /**
     * Unlike onPlayerErrorChanged, the error here is non-null by signature; any exception the
     * wrapped listener throws while handling it is not caught.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) = listener.onPlayerError(eventTime, error)

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) = listener.onTracksChanged(eventTime, tracks)

    override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) =
        listener.onMediaMetadataChanged(eventTime, mediaMetadata)

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) =
        listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) =
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)

    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) =
        listener.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)

    /**
     * The IOException is handed over as an argument rather than thrown, and this method has no
     * guard of its own, so the wrapped listener alone decides how to record it.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) = listener.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) =
        listener.onDownstreamFormatChanged(eventTime, mediaLoadData)

    override fun onUpstreamDiscarded(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) =
        listener.onUpstreamDiscarded(eventTime, mediaLoadData)

    /**
     * Totals and the bitrate estimate are passed as received, with no unit conversion: load time
     * stays an Int in milliseconds, while bytes and bitrate stay Long.
     */
    override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) =
        listener.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) = listener.onMetadata(eventTime, metadata)

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) = listener.onAudioEnabled(eventTime, counters)

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) = listener.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs)

    /**
     * A null decoderReuseEvaluation is forwarded as null; the deprecated two-argument overload
     * near the end is forwarded separately.
     */
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) =
        listener.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) =
        listener.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)

    override fun onAudioUnderrun(eventTime: AnalyticsListener.EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) =
        listener.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) =
        listener.onAudioDecoderReleased(eventTime, decoderName)

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) = listener.onAudioDisabled(eventTime, counters)

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) =
        listener.onAudioSessionIdChanged(eventTime, audioSessionId)

    override fun onAudioAttributesChanged(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) =
        listener.onAudioAttributesChanged(eventTime, audioAttributes)

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) =
        listener.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)

    /**
     * Sink and codec errors arrive as plain Exception arguments and are forwarded, not thrown, so
     * no try/catch or logging applies to them.
     */
    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) = listener.onAudioSinkError(eventTime, audioSinkError)

    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) =
        listener.onAudioCodecError(eventTime, audioCodecError)

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) = listener.onVolumeChanged(eventTime, volume)

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) = listener.onVideoEnabled(eventTime, counters)

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) = listener.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs)

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) =
        listener.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)

    /**
     * Dropped-frame counts are passed per call; any summing across calls happens in the wrapped
     * listener, not here.
     */
    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) =
        listener.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) = listener.onVideoDecoderReleased(eventTime, decoderName)

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) = listener.onVideoDisabled(eventTime, counters)

    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime, totalProcessingOffsetUs: Long, frameCount: Int) =
        listener.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount)

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) =
        listener.onVideoCodecError(eventTime, videoCodecError)

    /**
     * output is typed Any and is forwarded without a cast, so whatever render target object the
     * dispatcher supplies reaches the wrapped listener unchanged.
     */
    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) =
        listener.onRenderedFirstFrame(eventTime, output, renderTimeMs)

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) = listener.onVideoSizeChanged(eventTime, videoSize)

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) =
        listener.onSurfaceSizeChanged(eventTime, width, height)

    /**
     * This overload carries the DRM state Int; the deprecated overload without a state, further
     * down, is a distinct override and is forwarded too.
     */
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) = listener.onDrmSessionAcquired(eventTime, state)

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) = listener.onDrmKeysLoaded(eventTime)

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) = listener.onDrmSessionManagerError(eventTime, error)

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) = listener.onDrmKeysRestored(eventTime)

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) = listener.onDrmKeysRemoved(eventTime)

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) = listener.onDrmSessionReleased(eventTime)

    /**
     * The proxy keeps no released flag, so any callback that arrives after this one is still
     * forwarded.
     */
    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) = listener.onPlayerReleased(eventTime)

    /**
     * Takes the player and the batched events instead of an EventTime. Like onSessionFinished, it
     * is a try expression whose catch branch ends in Unit, and only IllegalArgumentException is
     * intercepted.
     */
    override fun onEvents(player: Player, events: AnalyticsListener.Events) = try {
        listener.onEvents(player, events)
    } catch (e: IllegalArgumentException) {
        // Logged and swallowed, so the dispatching code gets a normal return instead of an
        // exception.
        log(e, "onEvents: exception")
        // Keeps the catch branch's type Unit, for the same reason as in onSessionFinished.
        Unit
    }

    /**
     * Seek increments and the maximum seek-to-previous position are Long millisecond values
     * forwarded without conversion.
     */
    override fun onSeekBackIncrementChanged(eventTime: AnalyticsListener.EventTime, seekBackIncrementMs: Long) =
        listener.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs)

    override fun onSeekForwardIncrementChanged(eventTime: AnalyticsListener.EventTime, seekForwardIncrementMs: Long) =
        listener.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs)

    override fun onMaxSeekToPreviousPositionChanged(eventTime: AnalyticsListener.EventTime, maxSeekToPreviousPositionMs: Long) =
        listener.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs)

    /**
     * The Player.Commands object is handed over by reference; the proxy neither inspects nor
     * alters it.
     */
    override fun onAvailableCommandsChanged(eventTime: AnalyticsListener.EventTime, availableCommands: Player.Commands) =
        listener.onAvailableCommandsChanged(eventTime, availableCommands)

    override fun onPlaylistMetadataChanged(eventTime: AnalyticsListener.EventTime, playlistMetadata: MediaMetadata) =
        listener.onPlaylistMetadataChanged(eventTime, playlistMetadata)

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) = listener.onDrmSessionAcquired(eventTime)

    /**
     * Kotlin tells this three-argument overload from the four-argument onAudioDecoderInitialized
     * by parameter list; each forwards to the matching overload on the wrapped listener.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) =
        listener.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs)

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) = listener.onAudioInputFormatChanged(eventTime, format)

    /**
     * The List<Cue> form is forwarded directly rather than converted into a CueGroup, so the
     * wrapped listener gets the deprecated call exactly as sent.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) = listener.onCues(eventTime, cues)

    /**
     * Deprecated counterpart of onIsLoadingChanged. Both are forwarded with no deduplication, so
     * the wrapped listener sees the same loading change twice if the dispatcher calls both.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) = listener.onLoadingChanged(eventTime, isLoading)

    /**
     * Carries playWhenReady and playbackState in one deprecated call; the newer separate callbacks
     * above are forwarded independently, with no check that they agree.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) =
        listener.onPlayerStateChanged(eventTime, playWhenReady, playbackState)

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) = listener.onSeekStarted(eventTime)

    /**
     * The deprecated form without PositionInfo passes only the reason Int.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) = listener.onPositionDiscontinuity(eventTime, reason)

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) = listener.onVideoInputFormatChanged(eventTime, format)

    /**
     * Deprecated size callback with separate dimensions; it does not build a VideoSize, so this
     * overload and the VideoSize overload above reach the wrapped listener independently.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) = listener.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)

    /**
     * Like its audio twin, this deprecated overload passes every argument on and differs from the
     * four-argument version only by its parameter list.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) =
        listener.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs)
}
