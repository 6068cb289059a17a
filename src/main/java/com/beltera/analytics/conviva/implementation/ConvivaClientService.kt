/*
 * Forwards the app's playback and advertising state to the Conviva SDK through a wrapper that owns
 * SDK initialisation, and through a video analytics object and an ad analytics object built from
 * that wrapper. initAsync must run first, then createConvivaSession builds the video analytics
 * object and starts a session. Each loaded ad then builds an ad analytics object on top of that
 * video object. Most other methods push single-key metadata maps into one of the two objects, and
 * they do nothing while the target object is null. The flags isSessionStarted and adSessionActive
 * decide whether backgrounding, foregrounding, session cleanup, ad cleanup and ad error reporting
 * take effect.
 */
package com.beltera.analytics.conviva.implementation

import android.app.Application
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaSdkConstants.AdPlayer
import com.conviva.sdk.ConvivaSdkConstants.AdType
import com.conviva.sdk.ConvivaSdkConstants.ErrorSeverity
import com.conviva.sdk.ConvivaVideoAnalytics
import com.beltera.analytics.conviva.api.ConvivaAdsStatus
import com.beltera.analytics.conviva.api.ConvivaAdsStatus.COMPLETED
import com.beltera.analytics.conviva.api.ConvivaAdsStatus.ERROR
import com.beltera.analytics.conviva.api.ConvivaAdsStatus.LOADED
import com.beltera.analytics.conviva.api.ConvivaAdsStatus.STARTED
import com.beltera.analytics.conviva.api.ConvivaClientApi
import com.beltera.analytics.conviva.api.ConvivaCustomKeys
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.AD_ASSET_NAME
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.AD_BREAK_ENDED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.AD_BREAK_STARTED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.AD_DURATION
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.AD_STREAM_URL
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.AD_TECHNOLOGY
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.CLOSED_CAPTIONS_AVAILABLE
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.CLOSED_CAPTIONS_LANGUAGE
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.COMMENTATORY_LANGUAGE
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.DAI_ENABLED_CONTENT
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.DAI_MANIFEST_URL
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.KEY_MOMENTS_ENABLED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.LIVE_PRE_ROLL_CSAI_VARIANT
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.MID_ROLL_COMPLETED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.MID_ROLL_ERROR
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.MID_ROLL_LOADED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.MID_ROLL_STARTED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.NO_OF_MID_ROLL_ADS
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.NO_OF_PRE_ROLL_ADS
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.NO_PRE_ROLL_REASON
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.PRE_ROLL_COMPLETED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.PRE_ROLL_ELIGIBLE
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.PRE_ROLL_ERROR
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.PRE_ROLL_ERROR_CODE
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.PRE_ROLL_LOADED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.PRE_ROLL_REQUESTED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.PRE_ROLL_STARTED
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.VOD_PRE_ROLL_CSAI_VARIANT
import com.beltera.analytics.conviva.api.ConvivaData
import com.beltera.analytics.conviva.api.ConvivaSettingsProviderApi
import com.beltera.analytics.conviva.api.SystemInterfaceProviderApi
import com.beltera.extensions.log
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.model.StartupData
import com.beltera.tile.api.model.Tile
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

/**
 * Implements ConvivaClientApi as one stateful object, so session and ad calls must reach the same
 * instance for the shared flags and analytics objects to line up.
 */
@Suppress("TooManyFunctions")
class ConvivaClientService @Inject constructor(
    private val context: Application,
    private val startupApi: StartupApi,
    private val convivaAnalytics: ConvivaAnalyticsWrapper,
    private val convivaMapper: ConvivaMetadataMapper,
    private val convivaSettingsProviderApi: ConvivaSettingsProviderApi,
    private val systemInterfaceProvider: SystemInterfaceProviderApi
) : ConvivaClientApi {

    /**
     * Built only by initializeConvivaAdObject from the current videoAnalytics, and replaced on
     * every sendAdLoadedEvent.
     */
    private var adAnalytics: ConvivaAdAnalytics? = null
    /**
     * Set by createConvivaSession and cleared only by releaseClient, so the metadata setters are
     * no-ops before the first session.
     */
    private var videoAnalytics: ConvivaVideoAnalytics? = null
    /**
     * Gates reportAppBackgrounded, reportAppForegrounded and cleanupConvivaSession, so those calls
     * do nothing until createConvivaSession has run.
     */
    private var isSessionStarted: Boolean = false
    /**
     * Set to true by many ad-reporting methods and cleared only when cleanupConvivaAdSession
     * succeeds; reportAdError and ad cleanup are skipped while it is false.
     */
    var adSessionActive: Boolean = false
    private var isPreRoll: Boolean = false

    /**
     * Reads the SDK settings map and the system interface from the injected providers and hands
     * them, with the customer key from startup data, to the wrapper's init.
     */
    private fun initialize(startupData: StartupData) {
        val configMap = convivaSettingsProviderApi.get()
        convivaAnalytics.init(context, startupData.conviva.customerKey, configMap, systemInterfaceProvider.get())
    }

    /**
     * The startup session arrives as an Rx source that is awaited here; any failure, including one
     * thrown by init, is logged and swallowed, so a failed start leaves the SDK uninitialised
     * without crashing the caller.
     */
    override suspend fun initAsync() {
        try {
            initialize(startupApi.getInMemoryOrCachedSession().await())
        } catch (thr: Throwable) {
            log(thr)
        }
    }

    override fun setClosedCaptionsLanguage(languageIsoName: String) {
        videoAnalytics?.setContentInfo(mapOf(CLOSED_CAPTIONS_LANGUAGE.value to languageIsoName))
    }

    override fun setClosedCaptionsAvailable(availability: Boolean) {
        // The mapper turns the boolean into the string form this key is sent with, instead of
        // sending the raw Boolean.
        videoAnalytics?.setContentInfo(mapOf(CLOSED_CAPTIONS_AVAILABLE.value to with(convivaMapper) { availability.toConvivaString() }))
    }

    override fun setCommentatoryLanguage(languageIsoName: String) {
        videoAnalytics?.setContentInfo(mapOf(COMMENTATORY_LANGUAGE.value to languageIsoName))
    }

    override fun updateContentDuration(durationInSeconds: Int) {
        // Uses the SDK's own prefixed content key rather than a custom key, so this overrides the
        // standard duration field for the current session.
        videoAnalytics?.setContentInfo(mapOf("Conviva.duration" to durationInSeconds))
    }

    override fun updateStreamUrl(convivaModifiedManifestUrl: String) {
        videoAnalytics?.setContentInfo(mapOf("Conviva.streamUrl" to convivaModifiedManifestUrl))
    }

    override fun updateDaiManifestUrl(daiManifestUrl: String) {
        videoAnalytics?.setContentInfo(mapOf(DAI_MANIFEST_URL.value to daiManifestUrl))
    }

    /**
     * Marks one pre-roll stage on the ad object, for example STARTED becomes the map
     * {PRE_ROLL_STARTED.value: "true"}; the string "true" differs from the Boolean true that
     * updateMidRollStatus sends.
     */
    override fun updatePreRollStatus(status: ConvivaAdsStatus) {
        isPreRoll = true
        val key: ConvivaCustomKeys
        when (status) {
            LOADED -> key = PRE_ROLL_LOADED
            STARTED -> key = PRE_ROLL_STARTED
            COMPLETED -> key = PRE_ROLL_COMPLETED
            ERROR -> key = PRE_ROLL_ERROR
        }
        val metaData = mapOf(key.value to "true")
        adAnalytics?.setAdInfo(metaData)
        // Sets the flag even when adAnalytics is null, so a later cleanupConvivaAdSession will
        // still try to end the ad.
        adSessionActive = true
    }

    override fun updatePreRollRequestStatus(status: Boolean) {
        val metaData = mapOf(PRE_ROLL_REQUESTED.value to status)
        videoAnalytics?.setContentInfo(metaData)
    }

    /**
     * A null player detaches playback monitoring from the current video analytics object.
     */
    override fun updatePlayer(player: ExoPlayer?) {
        videoAnalytics?.setPlayer(player)
    }

    override fun reportAppBackgrounded() {
        if (isSessionStarted) {
            convivaAnalytics.reportAppBackgrounded()
        }
    }

    override fun reportAppForegrounded() {
        if (isSessionStarted) {
            convivaAnalytics.reportAppForegrounded()
        }
    }

    /**
     * Releases the ad object before the video object it was built from, drops both references, and
     * then releases the SDK wrapper; the flags are left as they are.
     */
    override fun releaseClient() {
        adAnalytics?.release()
        videoAnalytics?.release()
        videoAnalytics = null
        adAnalytics = null
        convivaAnalytics.release()
    }

    /**
     * Any started session is ended first, so creating a session twice does not leave the earlier
     * one open.
     */
    override fun createConvivaSession(convivaData: ConvivaData, tile: Tile) {
        cleanupConvivaSession()
        // This must precede startConvivaSession, whose calls use videoAnalytics through null-safe
        // access and would silently send nothing without it.
        videoAnalytics = convivaAnalytics.buildVideoAnalytics(context)
        startConvivaSession(convivaData, tile)
        isSessionStarted = true
    }

    /**
     * Reuses the current video analytics object, ending its playback and requesting a new one with
     * fresh metadata, and leaves isSessionStarted unchanged.
     */
    override fun recreateSessionNoCleanUp(convivaData: ConvivaData, tile: Tile) {
        videoAnalytics?.reportPlaybackEnded()
        startConvivaSession(convivaData, tile)
    }

    /**
     * Custom keys are set as content info before playback is requested with the mapper's standard
     * metadata.
     */
    private fun startConvivaSession(convivaData: ConvivaData, tile: Tile) {
        val metaData = convivaMapper.getConvivaMetadata(convivaData)
        val customMetaData = convivaMapper.getCustomKeyMetadata(convivaData, tile)

        videoAnalytics?.setContentInfo(customMetaData.toMap())
        videoAnalytics?.reportPlaybackRequested(metaData)
    }

    /**
     * Ends and releases the video object only once per started session; the reference itself is
     * kept until releaseClient or the next createConvivaSession replaces it.
     */
    override fun cleanupConvivaSession() {
        if (isSessionStarted) {
            videoAnalytics?.reportPlaybackEnded()
            videoAnalytics?.release()
            videoAnalytics?.setPlayer(null)
            isSessionStarted = false
        }
    }

    /**
     * A local copy lets the null check smart-cast the mutable property; without video analytics,
     * only a log line is written and adAnalytics keeps its previous value.
     */
    private fun initializeConvivaAdObject() {
        val videoAnalytics = this.videoAnalytics
        if (videoAnalytics != null) {
            adAnalytics = convivaAnalytics.buildAdAnalytics(context, videoAnalytics)
        } else {
            log(message = "Ad analytics could not be built. Build videoAnalytics first.")
        }
    }

    /**
     * Reports the ad ended and releases the ad object; if either call throws, the flag stays true,
     * so a later call will try again.
     */
    override fun cleanupConvivaAdSession() {
        if (adSessionActive) {
            try {
                adAnalytics?.reportAdEnded()
                adAnalytics?.release()
                adSessionActive = false
            } catch (e: Exception) {
                log(message = "Failed to cleanup Ad Session")
            }
        }
    }

    /**
     * Exceptions from the SDK are caught and logged so that reporting a fatal error cannot crash
     * playback code.
     */
    override fun reportError(errorCode: String) {
        try {
            videoAnalytics?.reportPlaybackError(errorCode, ErrorSeverity.FATAL)
        } catch (e: Exception) {
            log(message = "Failed to report playback error (fatal)")
        }
    }

    override fun reportWarning(errorMessage: String) {
        try {
            videoAnalytics?.reportPlaybackError(errorMessage, ErrorSeverity.WARNING)
        } catch (e: Exception) {
            log(message = "Failed to report playback error (warning)")
        }
    }

    /**
     * Reports the message as a warning and then routes it through reportAdFailed, which ends the
     * ad session and clears the flag.
     */
    override fun reportAdError(errorMessage: String) {
        if (adSessionActive) {
            adAnalytics?.reportAdError(errorMessage, ErrorSeverity.WARNING)
            reportAdFailed(errorMessage, null)
        }
    }

    /**
     * Writes the same code to both content info and ad info; for example, 402 becomes
     * {PRE_ROLL_ERROR_CODE.value: 402} in each.
     */
    override fun reportAdErrorCode(errorCode: Int) {
        val metaData = mapOf(PRE_ROLL_ERROR_CODE.value to errorCode)
        videoAnalytics?.setContentInfo(metaData)
        adAnalytics?.setAdInfo(metaData)
        adSessionActive = true
    }

    override fun sendEvent(
        event: String,
        attrs: Map<String, Any>
    ) {
        videoAnalytics?.reportPlaybackEvent(event, attrs)
    }

    /**
     * Also sets the ad session flag, so cleanup will later end this ad.
     */
    override fun sendAdStartedEvent(metadata: Map<String, Any>) {
        adAnalytics?.reportAdStarted(metadata)
        adSessionActive = true
    }

    /**
     * Builds a fresh ad analytics object first, so the calls below reach the new object, provided
     * a video session exists.
     */
    override fun sendAdLoadedEvent(metadata: Map<String, Any>, playerInfo: Map<String, Any>) {
        initializeConvivaAdObject()

        // Missing keys are not skipped: a null lookup turns into the string "null" through
        // toString.
        val adContentInfo = mapOf(
            "Conviva.streamUrl" to metadata[AD_STREAM_URL.value].toString(),
            "Conviva.assetName" to metadata[AD_ASSET_NAME.value].toString(),
            "Conviva.duration" to metadata[AD_DURATION.value].toString()
        )
        // The ad technology value is copied onto the video session's content info, not the ad
        // object's, so it stays visible after the ad object is released.
        val metaDataWithTechKey = mapOf(AD_TECHNOLOGY.value to metadata[AD_TECHNOLOGY.value].toString())

        adAnalytics?.setAdInfo(adContentInfo)
        adSessionActive = true
        adAnalytics?.reportAdLoaded(metadata)
        adAnalytics?.setAdPlayerInfo(playerInfo)
        videoAnalytics?.setContentInfo(metaDataWithTechKey)
    }

    /**
     * The event name and value pass unchanged to the ad object, and nothing happens if no ad has
     * been loaded.
     */
    override fun sendAdMetric(
        event: String,
        value: Any
    ) {
        adAnalytics?.reportAdMetric(event, value)
    }

    override fun sendAdSkipped() {
        adAnalytics?.reportAdSkipped()
    }

    /**
     * Reports the break to the SDK and then marks it with a custom content key, and
     * reportAdBreakEnded mirrors this with its own key.
     */
    override fun reportAdBreakStarted(adPlayer: AdPlayer, adType: AdType) {
        val customMetaData = mapOf(AD_BREAK_STARTED.value to "true")
        videoAnalytics?.reportAdBreakStarted(adPlayer, adType)
        videoAnalytics?.setContentInfo(customMetaData)
    }

    override fun reportAdBreakEnded() {
        val customMetaData = mapOf(AD_BREAK_ENDED.value to "true")
        videoAnalytics?.reportAdBreakEnded()
        videoAnalytics?.setContentInfo(customMetaData)
    }

    override fun setKeyMomentsEnabled() {
        videoAnalytics?.setContentInfo(mapOf(KEY_MOMENTS_ENABLED.value to "true"))
    }

    override fun setKeyMomentsDisabled() {
        videoAnalytics?.setContentInfo(mapOf(KEY_MOMENTS_ENABLED.value to "false"))
    }

    /**
     * Sets the ad session flag even though only video content info is written here.
     */
    override fun setPreRollEligible() {
        val metaData = mapOf(PRE_ROLL_ELIGIBLE.value to "true")
        videoAnalytics?.setContentInfo(metaData)
        adSessionActive = true
    }

    override fun setLivePreRollVariantActive() {
        val metaData = mapOf(LIVE_PRE_ROLL_CSAI_VARIANT.value to "feature_active")
        videoAnalytics?.setContentInfo(metaData)
    }

    override fun setVodPreRollVariantActive() {
        val metaData = mapOf(VOD_PRE_ROLL_CSAI_VARIANT.value to "feature_active")
        videoAnalytics?.setContentInfo(metaData)
    }

    /**
     * Marks PRE_ROLL_ERROR on the ad object regardless of the ad type, reports the failure with
     * optional metadata, and then ends the ad session through cleanupConvivaAdSession.
     */
    override fun reportAdFailed(errorMessage: String, metadata: Map<String, Any>?) {
        val customMetaData: Map<String, Boolean> = mapOf(PRE_ROLL_ERROR.value to true)

        adAnalytics?.setAdInfo(customMetaData)
        adAnalytics?.reportAdFailed(errorMessage, metadata)
        cleanupConvivaAdSession()
    }

    /**
     * Same mapping as updatePreRollStatus, but with mid-roll keys and Boolean values; for example,
     * ERROR becomes {MID_ROLL_ERROR.value: true}.
     */
    override fun updateMidRollStatus(status: ConvivaAdsStatus) {
        isPreRoll = false

        val key: ConvivaCustomKeys
        when (status) {
            LOADED -> key = MID_ROLL_LOADED
            STARTED -> key = MID_ROLL_STARTED
            COMPLETED -> key = MID_ROLL_COMPLETED
            ERROR -> key = MID_ROLL_ERROR
        }
        val metaData: Map<String, Boolean> = mapOf(key.value to true)
        adAnalytics?.setAdInfo(metaData)
        adSessionActive = true
    }

    /**
     * Counts are sent as Int values on the video session.
     */
    override fun updatePreRollCount(count: Int) {
        val metaData = mapOf(NO_OF_PRE_ROLL_ADS.value to count)
        videoAnalytics?.setContentInfo(metaData)
    }

    override fun updateMidRollCount(count: Int) {
        val metaData = mapOf(NO_OF_MID_ROLL_ADS.value to count)
        videoAnalytics?.setContentInfo(metaData)
    }

    override fun updateNoPreRollReason(errorMessage: String) {
        val metaData = mapOf(NO_PRE_ROLL_REASON.value to errorMessage)
        videoAnalytics?.setContentInfo(metaData)
    }

    override fun updateDaiEnabledContent(status: Boolean) {
        val metaData = mapOf(DAI_ENABLED_CONTENT.value to status)
        videoAnalytics?.setContentInfo(metaData)
    }

    companion object {
        @JvmField
        val LIVE_PRE_ROLL_DEFAULT_METADATA: Map<String, String> = mapOf(
            PRE_ROLL_REQUESTED.value to "false",
            PRE_ROLL_STARTED.value to "false",
            PRE_ROLL_COMPLETED.value to "false",
            PRE_ROLL_ERROR.value to "false",
            PRE_ROLL_ELIGIBLE.value to "false",
            PRE_ROLL_ERROR_CODE.value to "none"
        )
    }
}
