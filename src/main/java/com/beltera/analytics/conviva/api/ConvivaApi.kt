/*
 * Defines the app-facing Conviva playback analytics contract. The client starts asynchronously,
 * and each session is built from a ConvivaData and a Tile. Player, stream, ad, error, caption and
 * key-moment updates are then reported to the session, and the session is cleaned up and the
 * client destroyed at the end. Ad events arrive as IMA Ad and AdEventType values with metadata.
 */
package com.beltera.analytics.conviva.api

import com.beltera.tile.api.model.Tile
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer

interface ConvivaApi {
    /**
     * Suspends, so it must be called from a coroutine; every other method here is non-suspending.
     */
    suspend fun initClientAsync()
    /**
     * withCleanUp defaults to true; passing false asks for a new session without the cleanup step.
     */
    fun createSession(convivaData: ConvivaData, tile: Tile, withCleanUp: Boolean = true)
    /**
     * ad and bitrate may be null, and playerInfo is a MutableMap, so an implementation is allowed
     * to write into the caller's map.
     */
    fun reportAdEvent(ad: Ad?, eventType: AdEvent.AdEventType, metadata: Map<String, Any>, playerInfo: MutableMap<String, Any>, bitrate: Int?)
    fun reportAdFailed(errorMessage: String, metadata: Map<String, Any>?)
    fun reportError(errorMessage: String)
    fun reportWarning(errorMessage: String)
    fun reportAdError(errorMessage: String)
    fun reportAdErrorCode(errorCode: Int)
    fun updateDaiManifestUrl(daiManifestUrl: String)
    fun updateDaiEnabledContent(status: Boolean)
    fun cleanupSession()
    /**
     * Accepts null to detach the current player.
     */
    fun updatePlayer(player: ExoPlayer?)
    fun updateStreamUrl(convivaModifiedManifestUrl: String)
    fun reportAppBackgrounded()
    fun reportAppForegrounded()
    fun updateContentDuration(durationInSeconds: Int)
    fun sendEvent(event: String, attrs: Map<String, Any>)
    fun setLivePreRollVariantActive()
    fun setVodPreRollVariantActive()
    fun updatePreRollStatus(status: ConvivaAdsStatus)
    fun updatePreRollRequestStatus(status: Boolean)
    fun updateNoPreRollReason(errorMessage: String)
    fun setPlayerAnalyticsInterface(playerAnalyticsInterface: PlayerAnalyticsInterface)
    fun updateContentCurrentPosition(currentPositionTimeMs: Long)
    fun setPreRollEligible()
    fun setClosedCaptionsLanguage(languageIsoName: String)
    fun setClosedCaptionsAvailable(availability: Boolean)
    fun setCommentatoryLanguage(languageIsoName: String)
    fun setKeyMomentsEnabled()
    fun setKeyMomentsDisabled()
    fun destroyClient()
}
