/*
 * Wraps ConvivaApi and keeps two pieces of session state of its own: the playback origin that owns
 * the current session and the last ConvivaData supplied. createSession stores both before
 * delegating, and recreateSession reuses the stored data with a new tile and origin.
 * cleanupSession ends the session only for the owning origin and clears that origin but keeps the
 * data. getConvivaData and getAnalyticsSessionId read the cached data, updateConvivaData replaces
 * it without touching the live session, and the remaining calls are forwarded to ConvivaApi
 * unchanged.
 */
package com.beltera.player.conviva

import com.beltera.analytics.conviva.api.ConvivaAdsStatus
import com.beltera.analytics.conviva.api.ConvivaApi
import com.beltera.analytics.conviva.api.ConvivaData
import com.beltera.analytics.conviva.api.PlayerAnalyticsInterface
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import javax.inject.Inject

class ConvivaProxyService @Inject constructor(
    private val convivaApi: ConvivaApi,
) : ConvivaProxyApi {

    /**
     * Origin that owns the active session, compared by equality in cleanupSession; it is null
     * before the first create and after a matching cleanup.
     */
    private var currentPlaybackOrigin: PlaybackDispatchSource.Origin? = null

    /**
     * Cached data reused by recreateSession; cleanupSession leaves it in place, so a session can
     * still be recreated after cleanup.
     */
    private var convivaData: ConvivaData? = null

    override suspend fun initClientAsync() {
        convivaApi.initClientAsync()
    }

    override fun destroyClient() {
        convivaApi.destroyClient()
    }

    override fun createSession(convivaData: ConvivaData, tile: Tile, playbackOrigin: PlaybackDispatchSource.Origin) {
        // Both fields are assigned before delegating, so they stay set even if
        // convivaApi.createSession throws.
        this.currentPlaybackOrigin = playbackOrigin
        this.convivaData = convivaData
        convivaApi.createSession(convivaData, tile)
    }

    override fun cleanupSession(playbackOrigin: PlaybackDispatchSource.Origin?) {
        // if the origin is different to the current playback origin - we shouldn't cleanup the session
        if (currentPlaybackOrigin != playbackOrigin) return

        // Example: after a create with origin A, cleanupSession(B) returns early, and
        // cleanupSession(A) cleans up and nulls the origin. A second cleanupSession(A) is then
        // ignored, while cleanupSession(null) passes the check and calls cleanup again.
        convivaApi.cleanupSession()
        currentPlaybackOrigin = null
    }

    override fun recreateSession(tile: Tile, playbackOrigin: PlaybackDispatchSource.Origin, withCleanUp: Boolean) {
        // Without cached data nothing happens, not even the origin update, so the previous origin
        // keeps ownership.
        val data = convivaData ?: return
        currentPlaybackOrigin = playbackOrigin
        // The flag picks between ConvivaApi's two-argument createSession and the overload given
        // false; the stored data itself is not changed here.
        if (withCleanUp) {
            convivaApi.createSession(data, tile)
        } else {
            convivaApi.createSession(data, tile, false)
        }
    }

    override fun getConvivaData(): ConvivaData? {
        return convivaData
    }

    override fun updateConvivaData(convivaData: ConvivaData?) {
        // Passing null here makes recreateSession do nothing and getAnalyticsSessionId return
        // null, while the live session and the stored origin are left untouched.
        this.convivaData = convivaData
    }

    override fun setPlayerAnalyticsInterface(playerAnalyticsInterface: PlayerAnalyticsInterface) {
        convivaApi.setPlayerAnalyticsInterface(playerAnalyticsInterface)
    }

    override fun updateContentDuration(durationInSeconds: Int) {
        convivaApi.updateContentDuration(durationInSeconds)
    }

    override fun updateContentCurrentPosition(currentPositionTimeMs: Long) {
        convivaApi.updateContentCurrentPosition(currentPositionTimeMs)
    }

    override fun updatePlayer(player: ExoPlayer?) {
        convivaApi.updatePlayer(player)
    }

    override fun reportError(errorMessage: String) {
        convivaApi.reportError(errorMessage)
    }

    override fun reportWarning(errorMessage: String) {
        convivaApi.reportWarning(errorMessage)
    }

    override fun setClosedCaptionsLanguage(languageIsoName: String) {
        convivaApi.setClosedCaptionsLanguage(languageIsoName)
    }

    override fun setClosedCaptionsAvailable(availability: Boolean) {
        convivaApi.setClosedCaptionsAvailable(availability)
    }

    override fun setCommentatoryLanguage(languageIsoName: String) {
        convivaApi.setCommentatoryLanguage(languageIsoName)
    }

    override fun updateStreamUrl(convivaModifiedManifestUrl: String) {
        convivaApi.updateStreamUrl(convivaModifiedManifestUrl)
    }

    override fun updateDaiManifestUrl(daiManifestUrl: String) {
        convivaApi.updateDaiManifestUrl(daiManifestUrl)
    }

    override fun updatePreRollStatus(status: ConvivaAdsStatus) {
        convivaApi.updatePreRollStatus(status)
    }

    override fun updatePreRollRequestStatus(status: Boolean) {
        convivaApi.updatePreRollRequestStatus(status)
    }

    override fun sendEvent(event: String, attrs: Map<String, Any>) {
        convivaApi.sendEvent(event, attrs)
    }

    override fun reportAppForegrounded() {
        convivaApi.reportAppForegrounded()
    }

    override fun reportAppBackgrounded() {
        convivaApi.reportAppBackgrounded()
    }

    override fun reportAdError(errorMessage: String) {
        convivaApi.reportAdError(errorMessage)
    }

    override fun reportAdErrorCode(errorCode: Int) {
        convivaApi.reportAdErrorCode(errorCode)
    }

    override fun reportAdEvent(
        ad: Ad?,
        eventType: AdEvent.AdEventType,
        metadata: Map<String, Any>,
        playerInfo: MutableMap<String, Any>,
        bitrate: Int?,
    ) {
        convivaApi.reportAdEvent(ad, eventType, metadata, playerInfo, bitrate)
    }

    override fun setKeyMomentsEnabled() {
        convivaApi.setKeyMomentsEnabled()
    }

    override fun setKeyMomentsDisabled() {
        convivaApi.setKeyMomentsDisabled()
    }

    override fun setPreRollEligible() {
        convivaApi.setPreRollEligible()
    }

    override fun setLivePreRollVariantActive() {
        convivaApi.setLivePreRollVariantActive()
    }

    override fun setVodPreRollVariantActive() {
        convivaApi.setVodPreRollVariantActive()
    }

    override fun updateNoPreRollReason(errorMessage: String) {
        convivaApi.updateNoPreRollReason(errorMessage)
    }

    override fun reportAdFailed(errorMessage: String) {
        // On this path the second ConvivaApi argument is always null and only the message is
        // forwarded.
        convivaApi.reportAdFailed(errorMessage, null)
    }

    override fun updateDaiEnabledContent(status: Boolean) {
        convivaApi.updateDaiEnabledContent(status)
    }

    override fun getAnalyticsSessionId(): String? {
        // Read from the cached data, so it reflects the last createSession or updateConvivaData
        // call, which need not be the live session.
        return convivaData?.analyticsSessionId
    }

}
