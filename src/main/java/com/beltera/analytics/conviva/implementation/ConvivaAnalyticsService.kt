/*
 * Implements ConvivaApi by forwarding most calls straight to the injected client service, while
 * turning IMA ad events into Conviva ad reports. It keeps two pieces of state. One is the player
 * analytics interface, which receives content position updates until cleanupSession drops it. The
 * other is reminderAssetId, which createSession compares with the incoming asset id to tag the
 * playback origin before clearing it. reportAdEvent sends each event type to the small report
 * helpers below, and every pre-roll versus mid-roll choice rests on whether the ad's pod index is
 * 0.
 */
package com.beltera.analytics.conviva.implementation

import com.conviva.sdk.ConvivaSdkConstants
import com.beltera.analytics.conviva.api.ConvivaAdsStatus
import com.beltera.analytics.conviva.api.ConvivaApi
import com.beltera.analytics.conviva.api.ConvivaClientApi
import com.beltera.analytics.conviva.api.ConvivaData
import com.beltera.analytics.conviva.api.ConvivaPlaybackOrigin
import com.beltera.analytics.conviva.api.PlayerAnalyticsInterface
import com.beltera.extensions.doNothing
import com.beltera.tile.api.model.Tile
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.android.exoplayer2.ExoPlayer

import javax.inject.Inject

class ConvivaAnalyticsService @Inject constructor(
    @JvmField val clientService: ConvivaClientApi
) : ConvivaApi {

    /**
     * Null until setPlayerAnalyticsInterface is called, and null again after cleanupSession; while
     * it is null, content position updates are dropped without any report.
     */
    @JvmField
    var playerAnalytics: PlayerAnalyticsInterface? = null

    /**
     * If the next createSession gets this same asset id, that session is tagged REMINDER;
     * createSession clears this field afterwards, so it affects one session at most.
     */
    @JvmField
    var reminderAssetId: String? = null

    override suspend fun initClientAsync() {
        clientService.initAsync()
    }

    override fun setPlayerAnalyticsInterface(playerAnalyticsInterface: PlayerAnalyticsInterface) {
        this.playerAnalytics = playerAnalyticsInterface
    }

    override fun setClosedCaptionsLanguage(languageIsoName: String) {
        clientService.setClosedCaptionsLanguage(languageIsoName)
    }

    override fun setClosedCaptionsAvailable(availability: Boolean) {
        clientService.setClosedCaptionsAvailable(availability)
    }

    override fun setCommentatoryLanguage(languageIsoName: String) {
        clientService.setCommentatoryLanguage(languageIsoName)
    }

    /**
     * Ends the ad session before the content session, then cleans up and forgets the player
     * analytics so later position updates do nothing.
     */
    override fun cleanupSession() {
        clientService.cleanupConvivaAdSession()
        clientService.cleanupConvivaSession()

        playerAnalytics?.cleanup()
        playerAnalytics = null
    }

    /**
     * The session teardown calls reach the client before releaseClient, so the client is released
     * last.
     */
    override fun destroyClient() {
        cleanupSession()
        clientService.releaseClient()
    }

    override fun createSession(convivaData: ConvivaData, tile: Tile, withCleanUp: Boolean) {
        // The origin is worked out before reminderAssetId is cleared below: with reminderAssetId
        // "a1" and an asset id "a1" the copy carries REMINDER, and a second call with "a1" then
        // gets DEFAULT.
        val convivaDataWithOrigin = convivaData.copy(playbackOrigin = getPlaybackOrigin(convivaData.assetId))
        // withCleanUp chooses between the client's full session creation and its recreation path
        // that skips cleanup.
        if (withCleanUp) {
            clientService.createConvivaSession(convivaDataWithOrigin, tile)
        } else {
            clientService.recreateSessionNoCleanUp(convivaDataWithOrigin, tile)
        }
        reminderAssetId = null
    }

    override fun reportAppBackgrounded() {
        clientService.reportAppBackgrounded()
    }

    override fun reportAppForegrounded() {
        clientService.reportAppForegrounded()
    }

    override fun updateContentDuration(durationInSeconds: Int) {
        clientService.updateContentDuration(durationInSeconds)
    }

    override fun updateStreamUrl(convivaModifiedManifestUrl: String) {
        clientService.updateStreamUrl(convivaModifiedManifestUrl)
    }

    override fun updateDaiManifestUrl(daiManifestUrl: String) {
        clientService.updateDaiManifestUrl(daiManifestUrl)
    }

    override fun updatePreRollStatus(status: ConvivaAdsStatus) {
        clientService.updatePreRollStatus(status)
    }

    override fun updatePreRollRequestStatus(status: Boolean) {
        clientService.updatePreRollRequestStatus(status)
    }

    override fun updateContentCurrentPosition(currentPositionTimeMs: Long) {
        // The position goes to the player analytics interface, not to the client service.
        playerAnalytics?.updateCurrentPosition(currentPositionTimeMs)
    }

    override fun updatePlayer(player: ExoPlayer?) {
        clientService.updatePlayer(player)
    }

    override fun reportError(errorMessage: String) {
        clientService.reportError(errorMessage)
    }

    override fun reportWarning(errorMessage: String) {
        clientService.reportWarning(errorMessage)
    }

    override fun reportAdError(errorMessage: String) {
        clientService.reportAdError(errorMessage)
    }

    override fun reportAdErrorCode(errorCode: Int) {
        clientService.reportAdErrorCode(errorCode)
    }

    override fun sendEvent(event: String, attrs: Map<String, Any>) {
        clientService.sendEvent(event, attrs)
    }

    /**
     * Maps each IMA event type to a fixed series of client calls; event types not listed fall to
     * doNothing. Within a branch the order of calls is kept. For example, LOADED updates the pod's
     * ad count, sends the loaded event, then updates the roll status. Playback state is reported
     * as PLAYING on STARTED and RESUMED, PAUSED on PAUSED and BUFFERING on AD_BUFFERING. Bitrate
     * is reported on STARTED, RESUMED and AD_PROGRESS.
     */
    override fun reportAdEvent(
        ad: Ad?,
        eventType: AdEventType,
        metadata: Map<String, Any>,
        playerInfo: MutableMap<String, Any>,
        bitrate: Int?
    ) {
        when (eventType) {
            AdEventType.LOADED -> {
                reportAdsCount(ad)
                sendAdLoadedEvent(metadata, playerInfo)
                reportAdsStatusToConviva(ad, eventType)
            }

            AdEventType.STARTED -> {
                sendAdStartedEvent(metadata)
                reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING)
                reportAdsStatusToConviva(ad, eventType)
                reportMediaBitrate(bitrate)
            }

            AdEventType.RESUMED -> {
                reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING)
                reportMediaBitrate(bitrate)
            }

            AdEventType.PAUSED -> {
                reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PAUSED)
            }

            AdEventType.SKIPPED -> {
                reportAdSkipped()
            }

            // Both end the ad session, but only COMPLETED maps to a roll status, so
            // ALL_ADS_COMPLETED just cleans up.
            AdEventType.COMPLETED,
            AdEventType.ALL_ADS_COMPLETED -> {
                reportAdsStatusToConviva(ad, eventType)
                cleanupAdSession()
            }

            // A break from AD_BREAK_STARTED is reported as server side, while
            // CONTENT_PAUSE_REQUESTED below reports a client-side break; both use the CONTENT ad
            // player.
            AdEventType.AD_BREAK_STARTED -> {
                reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.CONTENT, ConvivaSdkConstants.AdType.SERVER_SIDE)
            }

            AdEventType.AD_BREAK_ENDED -> {
                reportAdBreakEnded()
            }

            // The event name becomes the failure message; only AD_BREAK_FETCH_ERROR also sets an
            // ERROR roll status, because LOG has no status mapping.
            AdEventType.LOG,
            AdEventType.AD_BREAK_FETCH_ERROR -> {
                reportAdsStatusToConviva(ad, eventType)
                reportAdFailed(eventType.name, metadata)
            }

            AdEventType.AD_BUFFERING -> {
                reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.BUFFERING)
            }

            AdEventType.AD_PROGRESS -> {
                reportMediaBitrate(bitrate)
            }

            AdEventType.CONTENT_PAUSE_REQUESTED -> {
                reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.CONTENT, ConvivaSdkConstants.AdType.CLIENT_SIDE)
            }

            AdEventType.CONTENT_RESUME_REQUESTED -> {
                reportAdBreakEnded()
            }

            else -> doNothing()
        }
    }

    override fun setKeyMomentsEnabled() {
        clientService.setKeyMomentsEnabled()
    }

    override fun setKeyMomentsDisabled() {
        clientService.setKeyMomentsDisabled()
    }

    override fun setPreRollEligible() {
        clientService.setPreRollEligible()
    }

    override fun setLivePreRollVariantActive() {
        clientService.setLivePreRollVariantActive()
    }

    override fun setVodPreRollVariantActive() {
        clientService.setVodPreRollVariantActive()
    }

    fun cleanupAdSession() {
        clientService.cleanupConvivaAdSession()
    }

    fun sendAdStartedEvent(metadata: Map<String, Any>) {
        clientService.sendAdStartedEvent(metadata)
    }

    fun sendAdLoadedEvent(metadata: Map<String, Any>, playerInfo: MutableMap<String, Any>) {
        clientService.sendAdLoadedEvent(metadata, playerInfo)
    }

    fun reportAdMetric(event: String, value: Any) {
        clientService.sendAdMetric(event, value)
    }

    fun reportAdSkipped() {
        clientService.sendAdSkipped()
    }

    fun reportAdBreakStarted(adPlayer: ConvivaSdkConstants.AdPlayer, adType: ConvivaSdkConstants.AdType) {
        clientService.reportAdBreakStarted(adPlayer, adType)
    }

    fun reportAdBreakEnded() {
        clientService.reportAdBreakEnded()
    }

    override fun reportAdFailed(errorMessage: String, metadata: Map<String, Any>?) {
        clientService.reportAdFailed(errorMessage, metadata)
    }

    override fun updateNoPreRollReason(errorMessage: String) {
        clientService.updateNoPreRollReason(errorMessage)
    }

    override fun updateDaiEnabledContent(status: Boolean) {
        clientService.updateDaiEnabledContent(status)
    }

    fun reportMediaBitrate(mediaBitrate: Int?) {
        // A null bitrate sends no metric.
        if (mediaBitrate != null) reportAdMetric("Conviva.playback_bitrate", mediaBitrate)
    }

    /**
     * Any pod index other than 0, including a null ad or missing pod info, counts as mid-roll, and
     * a missing totalAds is sent as 0; a pod 0 with 3 ads gives updatePreRollCount(3).
     */
    fun reportAdsCount(ad: Ad?) {
        // The first pod (index 0) is the pre-roll
        if(ad?.adPodInfo?.podIndex == 0) {
            clientService.updatePreRollCount(ad?.adPodInfo?.totalAds ?: 0)
        } else {
            clientService.updateMidRollCount(ad?.adPodInfo?.totalAds ?: 0)
        }
    }

    /**
     * Plain string equality against reminderAssetId decides the origin.
     */
    fun getPlaybackOrigin(assetId: String?): ConvivaPlaybackOrigin {
        return if (assetId == reminderAssetId) ConvivaPlaybackOrigin.REMINDER else ConvivaPlaybackOrigin.DEFAULT
    }

    /**
     * Only LOADED, STARTED, COMPLETED and AD_BREAK_FETCH_ERROR yield a status; other events send
     * nothing. The pod rule matches reportAdsCount, so STARTED in pod 2 calls
     * updateMidRollStatus(STARTED).
     */
    fun reportAdsStatusToConviva(ad: Ad?, event: AdEventType) {
        val status = when (event) {
            AdEventType.LOADED -> ConvivaAdsStatus.LOADED
            AdEventType.STARTED -> ConvivaAdsStatus.STARTED
            AdEventType.COMPLETED -> ConvivaAdsStatus.COMPLETED
            AdEventType.AD_BREAK_FETCH_ERROR -> ConvivaAdsStatus.ERROR
            else -> null
        }
        status?.let {
            if (ad?.adPodInfo?.podIndex == 0) {
                clientService.updatePreRollStatus(it)
            } else {
                clientService.updateMidRollStatus(it)
            }
        }
    }
}
