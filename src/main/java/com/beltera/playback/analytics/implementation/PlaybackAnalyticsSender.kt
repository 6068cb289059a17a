/*
 * Turns player and network callbacks into analytics Event objects and hands them to
 * TotalRekallReporter, but only while TotalRekallConfig reports that reporting is enabled.
 * onCreateSession must run first: it applies the metrics config from the playback response, clears
 * the MetricsAccumulator, closes any reporter session still open, opens a new one with asset
 * metadata and then reports LOAD. After that, most callbacks build a single event and pass it
 * through reportEvent, which checks the flag again for every event. The MetricsAccumulator is
 * shared state: onHttpRequestOpen writes the current manifest into it, and onMetrics reads a
 * snapshot of it.
 */
package com.beltera.playback.analytics.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.playback.analytics.api.AssetMetadata
import com.beltera.playback.analytics.api.AssetType
import com.beltera.playback.analytics.api.Event
import com.beltera.playback.analytics.api.Event.CdnRotation
import com.beltera.playback.analytics.api.Event.Error
import com.beltera.playback.analytics.api.Event.HttpRequestState
import com.beltera.playback.analytics.api.Event.HttpRequestState.Type
import com.beltera.playback.analytics.api.Event.LivePreRollEvent
import com.beltera.playback.analytics.api.Event.PlaybackControl
import com.beltera.playback.analytics.api.Event.PlaybackMetrics
import com.beltera.playback.analytics.api.Event.PlaybackMetrics.BufferedDuration
import com.beltera.playback.analytics.api.Event.PlaybackState
import com.beltera.playback.analytics.api.Event.PlaybackVariant
import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.analytics.implementation.config.TotalRekallConfig
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.session.api.locale.LocaleApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, this one instance and its injected collaborators are shared by every caller,
 * so consecutive playbacks go through the same reporter and accumulator.
 */
@Singleton
class PlaybackAnalyticsSender @Inject constructor(
    private val totalRekallReporter: TotalRekallReporter,
    private val localPreferencesApi: LocalPreferencesApi,
    private val metricsAccumulator: MetricsAccumulator,
    private val totalRekallConfig: TotalRekallConfig,
    private val environmentApi: EnvironmentApi,
    private val localeApi: LocaleApi,
) : PlaybackAnalyticsSenderApi {

    /**
     * Read from the reporter on every access rather than cached, so it follows session replacement
     * in onCreateSession.
     */
    override val sessionId: String
        get() = totalRekallReporter.getActiveSessionId()

    override fun onCreateSession(tile: Tile, playbackResponse: PlaybackResponse) {
        // The config is applied before the enabled check, so it is refreshed even when the method
        // then returns early with reporting off.
        totalRekallConfig.updateMetricsConfig(playbackResponse.metrics)
        if (!totalRekallConfig.isReportingEnabled()) {
            return
        }

        // Clearing here keeps values gathered during the previous playback out of the first
        // onMetrics snapshot of the new session.
        metricsAccumulator.clear()

        // Close any session still open before starting a new one
        if (totalRekallReporter.isSessionCreated()) {
            // ENDED is reported before endSession so the event still belongs to the old session;
            // reversing the two lines would send it after that session is closed.
            reportEvent(Event.PlaybackState(state = PlaybackState.State.ENDED))
            totalRekallReporter.endSession()
        }

        // Asset type and viewer id come from the helpers below, so an absent profile produces an
        // empty viewer id instead of failing.
        totalRekallReporter.createSession(
            AssetMetadata(
                assetId = tile.videoId,
                assetType = getAssetType(tile),
                viewerId = getViewerId(),
                customMetadata = prepareCustomMetadata(tile),
            ),
        )

        // If playbackDetails is null or empty, or has no manifest address, LOAD is reported with
        // an empty manifest address.
        onLoad(playbackResponse.playbackDetails?.firstOrNull()?.manifestUrl?.toString().orEmpty())
    }

    /**
     * Values have mixed types: sdkInt is turned into a String, while versionCode and the other
     * values pass through as they are. The keys are fixed, so every session carries the same set.
     */
    fun prepareCustomMetadata(tile: Tile) =
        mapOf(
            "country" to localeApi.getContentLocale().country,
            "bundleIdentifier" to environmentApi.packageName,
            "applicationVersion" to environmentApi.versionNameFull,
            "applicationBuildNumber" to environmentApi.versionCode,
            "device" to environmentApi.deviceFingerprint,
            "systemVersion" to environmentApi.sdkInt.toString(),
            "carrierName" to environmentApi.carrierName,
            "fixtureId" to tile.eventId,
        )

    /**
     * Unlike the replacement path in onCreateSession, no ENDED state is reported here; callers
     * wanting one must call onEnded first.
     */
    override fun onEndSession() {
        if (!totalRekallConfig.isReportingEnabled()) {
            return
        }

        totalRekallReporter.endSession()
    }

    /**
     * Also called from onCreateSession, where it may receive an empty manifest address.
     */
    override fun onLoad(manifestUrl: String) {
        reportEvent(
            PlaybackControl(state = PlaybackControl.State.LOAD, manifestUri = manifestUrl),
        )
    }

    override fun onPlay() {
        reportEvent(
            PlaybackControl(state = PlaybackControl.State.PLAY),
        )
    }

    override fun onPause() {
        reportEvent(
            PlaybackControl(state = PlaybackControl.State.PAUSE),
        )
    }

    /**
     * The time is divided as a Float and truncated toward zero, e.g. 12_345 becomes 12.345f and
     * then 12, and -1_500 becomes -1.
     */
    override fun onSeek(startTime: Long) {
        reportEvent(
            PlaybackControl(
                state = PlaybackControl.State.SEEK,
                seekToTime = (startTime / 1_000.0f).toInt(),
            ),
        )
    }

    /**
     * LOADING and LOADED carry the manifest address; the other playback states are sent without
     * it.
     */
    override fun onLoading(manifestUrl: String) {
        reportEvent(
            PlaybackState(state = PlaybackState.State.LOADING, manifestUri = manifestUrl),
        )
    }

    override fun onLoaded(manifestUrl: String) {
        reportEvent(
            PlaybackState(state = PlaybackState.State.LOADED, manifestUri = manifestUrl),
        )
    }

    override fun onPlaying() {
        reportEvent(
            PlaybackState(state = PlaybackState.State.PLAYING),
        )
    }

    /**
     * All three pre-roll callbacks build the same event shape and differ only in status, passing
     * videoType through as the event type.
     */
    override fun onPreRollStarted(assetId: String, duration: Int, videoType: String) {
        reportEvent(
            LivePreRollEvent(
                type = videoType,
                status = LivePreRollEvent.LivePreRollStatus.STARTED,
                adId = assetId,
                adDuration = duration,
            ),
        )
    }

    override fun onPreRollEnded(assetId: String, duration: Int, videoType: String) {
        reportEvent(
            LivePreRollEvent(
                type = videoType,
                status = LivePreRollEvent.LivePreRollStatus.ENDED,
                adId = assetId,
                adDuration = duration,
            ),
        )
    }

    override fun onPreRollClosed(assetId: String, duration: Int, videoType: String) {
        reportEvent(
            LivePreRollEvent(
                type = videoType,
                status = LivePreRollEvent.LivePreRollStatus.CLOSED,
                adId = assetId,
                adDuration = duration,
            ),
        )
    }

    /**
     * A pre-roll error is always reported as fatal, and its details mix String and Double values.
     */
    override fun onLivePreRollError(
        assetId: String,
        cause: String,
        bandwidthEstimate: Double,
    ) {
        reportEvent(
            Error(
                fatal = true,
                details = mapOf(
                    "asset_id" to assetId,
                    "error_cause" to cause,
                    "bandwidth" to bandwidthEstimate,
                ),
            ),
        )
    }

    override fun onBuffering() {
        reportEvent(
            PlaybackState(state = PlaybackState.State.BUFFERING),
        )
    }

    override fun onPaused() {
        reportEvent(
            PlaybackState(state = PlaybackState.State.PAUSED),
        )
    }

    override fun onEnded() {
        reportEvent(
            PlaybackState(state = PlaybackState.State.ENDED),
        )
    }

    /**
     * Message and cause are read from throwable.cause, not from the throwable itself, so a null
     * throwable or one without a cause yields two empty strings. The ERRORED state is sent before
     * the Error event.
     */
    override fun onError(throwable: Throwable?, isFatal: Boolean, tile: Tile?) {
        val errorMsg = throwable?.cause?.message.orEmpty()
        val errorCause = throwable?.cause?.toString().orEmpty()
        val metadata = mapOf("error_cause" to errorCause, "error_msg" to errorMsg)

        reportEvent(
            PlaybackState(state = PlaybackState.State.ERRORED),
        )
        reportEvent(
            Error(fatal = isFatal, details = metadata),
        )
    }

    /**
     * Null arguments become empty strings so the details map holds only String values.
     */
    override fun onCdnRotationStartup(
        tag: String?,
        nextTag: String?,
        connectionStatus: String?,
        reason: String?,
    ) {
        val metadata = mapOf(
            "rotator_type" to "startup",
            "current_cdn" to tag.orEmpty(),
            "next_cdn" to nextTag.orEmpty(),
            "connection_status" to connectionStatus.orEmpty(),
            "reason" to reason.orEmpty(),
        )
        reportEvent(
            CdnRotation(details = metadata),
        )
    }

    /**
     * Same details as the startup rotation; only rotator_type differs.
     */
    override fun onCdnRotationOngoing(
        tag: String?,
        nextTag: String?,
        connectionStatus: String?,
        reason: String?,
    ) {
        val metadata = mapOf(
            "rotator_type" to "ongoing",
            "current_cdn" to tag.orEmpty(),
            "next_cdn" to nextTag.orEmpty(),
            "connection_status" to connectionStatus.orEmpty(),
            "reason" to reason.orEmpty(),
        )
        reportEvent(
            CdnRotation(details = metadata),
        )
    }

    /**
     * A manifest switch carries only the two CDN tags, with no connection status or reason.
     */
    override fun onManifestSwitch(tag: String?, nextTag: String?) {
        val metadata = mapOf(
            "rotator_type" to "manifest_switch",
            "current_cdn" to tag.orEmpty(),
            "next_cdn" to nextTag.orEmpty(),
        )
        reportEvent(
            CdnRotation(details = metadata),
        )
    }

    /**
     * The total is the plain sum, e.g. video 3_000_000 plus audio 128_000 gives 3_128_000.
     */
    override fun onBitrate(videoBitrate: Int, audioBitrate: Int) {
        reportEvent(
            PlaybackVariant(
                bitrate = videoBitrate + audioBitrate,
                video = PlaybackVariant.Video(videoBitrate),
                audio = PlaybackVariant.Audio(audioBitrate),
            ),
        )
    }

    /**
     * Matching ignores case, so "Panic-Mode" maps to PANICMODE, while any other spelling such as
     * "panic_mode" falls to UNKNOWN.
     */
    override fun onHeuristicState(state: String) {
        val heuristicState = when (state.lowercase()) {
            "steady" -> Event.HeuristicState.State.STEADY
            "rebuffer" -> Event.HeuristicState.State.REBUFFER
            "panic-mode" -> Event.HeuristicState.State.PANICMODE
            else -> Event.HeuristicState.State.UNKNOWN
        }
        reportEvent(
            Event.HeuristicState(
                state = heuristicState,
            ),
        )
    }

    /**
     * Takes the accumulator's values at the moment of the call; this class only clears it and sets
     * currentManifest, so the other fields must be filled by other code.
     */
    override fun onMetrics() {
        reportEvent(
            PlaybackMetrics(
                estimatedBandwidth = metricsAccumulator.bandwidthEstimate,
                droppedFrames = metricsAccumulator.droppedFrames,
                playbackPosition = metricsAccumulator.playbackPosition,
                bufferedDuration = BufferedDuration(metricsAccumulator.bufferedDuration),
            ),
        )
    }

    override fun onHttpRequestOpen(id: Int, uri: String, type: Type) {
        // Only manifest requests update the accumulator, so segment requests leave the last
        // manifest in place.
        if (type == Type.MANIFEST) {
            metricsAccumulator.currentManifest = uri
        }
        // The type goes into the details as the enum value itself, not as a string.
        reportEvent(
            HttpRequestState(
                state = HttpRequestState.State.REQUEST,
                id = id,
                details = mapOf("uri" to uri, "type" to type),
            ),
        )
    }

    /**
     * The start of a request is reported with the RESPONSE state.
     */
    override fun onHttpRequestStart(id: Int) {
        reportEvent(
            HttpRequestState(state = HttpRequestState.State.RESPONSE, id = id),
        )
    }

    /**
     * Complete, abort, error and timeout share one details layout from httpCloseEvent and differ
     * only in state.
     */
    override fun onHttpRequestComplete(id: Int, bytesReceived: Int, bytesTotal: Int, statusCode: Int) {
        reportEvent(
            httpCloseEvent(state = HttpRequestState.State.COMPLETE, id, bytesReceived, bytesTotal, statusCode),
        )
    }

    override fun onHttpRequestAbort(id: Int, bytesReceived: Int, bytesTotal: Int, statusCode: Int) {
        reportEvent(
            httpCloseEvent(state = HttpRequestState.State.ABORTED, id, bytesReceived, bytesTotal, statusCode),
        )
    }

    override fun onHttpRequestError(id: Int, bytesReceived: Int, bytesTotal: Int, statusCode: Int) {
        reportEvent(
            httpCloseEvent(state = HttpRequestState.State.ERROR, id, bytesReceived, bytesTotal, statusCode),
        )
    }

    override fun onHttpRequestTimeout(id: Int, bytesReceived: Int, bytesTotal: Int, statusCode: Int) {
        reportEvent(
            httpCloseEvent(state = HttpRequestState.State.TIMEOUT, id, bytesReceived, bytesTotal, statusCode),
        )
    }

    /**
     * The name is put first and the parameters are added after it, so a parameter keyed error_msg
     * replaces the event name. Watermark errors are always non-fatal.
     */
    override fun onWatermarkError(event: MobileEvent) {
        val eventMetadata = buildMap<String, Any> {
            put("error_msg", event.name)
            putAll(event.parameters as Map<String, Any>)
        }

        reportEvent(
            Error(fatal = false, details = eventMetadata),
        )
    }

    /**
     * Every event, including those from onCreateSession, passes this gate; with reporting
     * disabled, events are dropped without notice.
     */
    fun reportEvent(event: Event) {
        if (totalRekallConfig.isReportingEnabled()) {
            totalRekallReporter.report(event)
        }
    }

    /**
     * Order decides the result: a linear tile is LINEAR even when its tileType is LIVE, and VOD is
     * the fallback.
     */
    fun getAssetType(tile: Tile) = when {
        tile.isLinear -> AssetType.LINEAR
        tile.tileType == TileType.LIVE -> AssetType.LIVE
        else -> AssetType.VOD
    }

    /**
     * Gives an empty string when there is no profile or no viewer id.
     */
    fun getViewerId() = localPreferencesApi.getUserProfile()?.viewerId.orEmpty()

    /**
     * Builds the details shared by the four close callbacks, keeping byte counts and status code
     * as Int values.
     */
    fun httpCloseEvent(
        state: HttpRequestState.State,
        id: Int,
        bytesReceived: Int,
        bytesTotal: Int,
        statusCode: Int,
    ) = HttpRequestState(
        state = state,
        id = id,
        details = mapOf(
            "received" to bytesReceived,
            "total" to bytesTotal,
            "status" to statusCode,
        ),
    )

    companion object
}
