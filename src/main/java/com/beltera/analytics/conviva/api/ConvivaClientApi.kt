/*
 * Defines the lower-level Conviva client contract: asynchronous init and release, session creation
 * with or without cleanup, and separate cleanup for the content session and the ad session. It
 * reports ads in more detail than ConvivaApi, with separate loaded, started, skipped and failed
 * events, pre-roll and mid-roll status and counts, ad metrics, and ad-break start and end.
 */
package com.beltera.analytics.conviva.api

import com.conviva.sdk.ConvivaSdkConstants
import com.beltera.tile.api.model.Tile
import com.google.android.exoplayer2.ExoPlayer

interface ConvivaClientApi {
    suspend fun initAsync()
    fun releaseClient()
    fun createConvivaSession(convivaData: ConvivaData, tile: Tile)
    fun recreateSessionNoCleanUp(convivaData: ConvivaData, tile: Tile)
    fun cleanupConvivaSession()
    fun cleanupConvivaAdSession()
    fun updatePlayer(player: ExoPlayer?)
    fun reportWarning(errorMessage: String)
    fun reportAppBackgrounded()
    fun reportAppForegrounded()
    fun reportAdError(errorMessage: String)
    fun reportAdErrorCode(errorCode: Int)
    fun updateDaiEnabledContent(status: Boolean)
    fun updateDaiManifestUrl(daiManifestUrl: String)
    fun setLivePreRollVariantActive()
    fun setVodPreRollVariantActive()
    fun setPreRollEligible()
    /**
     * Only the loaded event carries playerInfo, and here it is a read-only Map, unlike the
     * MutableMap in ConvivaApi.reportAdEvent.
     */
    fun sendAdLoadedEvent(metadata: Map<String, Any>, playerInfo: Map<String, Any>)
    fun sendAdStartedEvent(metadata: Map<String, Any>)
    fun sendAdSkipped()
    fun reportAdFailed(errorMessage: String, metadata: Map<String, Any>?)
    fun updateContentDuration(durationInSeconds: Int)
    fun updatePreRollStatus(status: ConvivaAdsStatus)
    fun updateMidRollStatus(status: ConvivaAdsStatus)
    fun updatePreRollCount(count: Int)
    fun updateMidRollCount(count: Int)
    fun updatePreRollRequestStatus(status: Boolean)
    fun updateNoPreRollReason(errorMessage: String)
    fun updateStreamUrl(convivaModifiedManifestUrl: String)
    fun sendEvent(event: String, attrs: Map<String, Any>)
    fun setClosedCaptionsLanguage(languageIsoName: String)
    fun setClosedCaptionsAvailable(availability: Boolean)
    fun setCommentatoryLanguage(languageIsoName: String)
    fun reportError(errorCode: String)
    /**
     * value is typed Any, so a metric of any type passes through without conversion.
     */
    fun sendAdMetric(event: String, value: Any)
    fun setKeyMomentsEnabled()
    fun setKeyMomentsDisabled()
    /**
     * Ad breaks are bracketed by this call and reportAdBreakEnded; only the start carries the SDK
     * AdPlayer and AdType constants.
     */
    fun reportAdBreakStarted(adPlayer: ConvivaSdkConstants.AdPlayer, adType: ConvivaSdkConstants.AdType)
    fun reportAdBreakEnded()
}
