/*
 * Holds the ad and stream details for one fixture and reports whether live or on-demand ad
 * insertion can be used; those checks read only liveData and vodData.
 */
package com.beltera.playback.api.exoplayer

data class AdsData(
        val viewerPPID: String,
        val language: String,
        val fallbackStreamUrl: String,
        val fixtureID: String,
        val bitrateRange: String?,
        val originManifestData: OriginManifestData?,
        val vodData: DaiVodData?,
        val liveData: DaiLiveData?,
        val sportId: String?,
        val competitionId: String?,
        val stage: String?,
        val competitors: List<String>?,
        val broadcastTier: String?,
        val audioLanguages: List<String>?
) {

    fun areAdsAvailable(): Boolean { return areLiveAdsAvailable() || areVodAdsAvailable() }

    fun areLiveAdsAvailable(): Boolean {
        // A live entry whose event code is empty or only whitespace still counts as no live ads.
        return liveData?.let { !it.liveStreamEventCode.isBlank() } ?: false
    }

    fun areVodAdsAvailable(): Boolean {
        return vodData != null
    }
}
