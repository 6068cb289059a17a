/*
 * Declares the player's analytics facade: a client lifecycle (suspending init, destroy), a session
 * lifecycle tied to a playback origin, and one-way updates for content position, stream URLs,
 * captions, errors, ads and pre-roll state. In ConvivaProxyService the session calls depend on
 * order, because recreateSession can only reuse data that createSession or updateConvivaData
 * stored first.
 */
package com.beltera.player.conviva

import com.beltera.analytics.conviva.api.ConvivaAdsStatus
import com.beltera.analytics.conviva.api.ConvivaData
import com.beltera.analytics.conviva.api.PlayerAnalyticsInterface
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer

interface ConvivaProxyApi {

    suspend fun initClientAsync()

    fun destroyClient()

    fun createSession(convivaData: ConvivaData, tile: Tile, playbackOrigin: PlaybackDispatchSource.Origin)

    /**
     * In the shown implementation this only acts when the origin equals the one stored by the last
     * create or recreate, and null matches once no origin is stored.
     */
    fun cleanupSession(playbackOrigin: PlaybackDispatchSource.Origin?)

    /**
     * withCleanUp defaults to true here and overrides inherit that default, so callers that omit
     * it get the cleanup path.
     */
    fun recreateSession(tile: Tile, playbackOrigin: PlaybackDispatchSource.Origin, withCleanUp: Boolean = true)

    /**
     * Returns the data cached by createSession or updateConvivaData, and null until one of them
     * supplies it.
     */
    fun getConvivaData(): ConvivaData?

    fun updateConvivaData(convivaData: ConvivaData?)

    fun setPlayerAnalyticsInterface(playerAnalyticsInterface: PlayerAnalyticsInterface)

    fun updateContentDuration(durationInSeconds: Int)

    fun updateContentCurrentPosition(currentPositionTimeMs: Long)

    fun updatePlayer(player: ExoPlayer?)

    fun reportError(errorMessage: String)

    fun reportWarning(errorMessage: String)

    fun setClosedCaptionsLanguage(languageIsoName: String)

    fun setClosedCaptionsAvailable(availability: Boolean)

    fun setCommentatoryLanguage(languageIsoName: String)

    fun updateStreamUrl(convivaModifiedManifestUrl: String)

    fun updateDaiManifestUrl(daiManifestUrl: String)

    fun updatePreRollStatus(status: ConvivaAdsStatus)

    fun updatePreRollRequestStatus(createPreRollRequest: Boolean)

    fun sendEvent(event: String, attrs: Map<String, Any>)

    fun reportAppForegrounded()

    fun reportAppBackgrounded()

    fun reportAdError(errorMessage: String)

    fun reportAdErrorCode(errorCode: Int)

    fun reportAdEvent(
        ad: Ad?,
        eventType: AdEvent.AdEventType,
        contentMetadata: Map<String, Any>,
        adMetadata: MutableMap<String, Any>,
        bitrate: Int?
    )
    fun setKeyMomentsEnabled()

    fun setKeyMomentsDisabled()

    fun setPreRollEligible()

    fun setLivePreRollVariantActive()

    fun setVodPreRollVariantActive()

    fun updateNoPreRollReason(errorMessage: String)

    fun reportAdFailed(errorMessage: String)

    fun updateDaiEnabledContent(status: Boolean)

    /**
     * Taken from the cached ConvivaData, so it is null whenever no data is held.
     */
    fun getAnalyticsSessionId(): String?
}
