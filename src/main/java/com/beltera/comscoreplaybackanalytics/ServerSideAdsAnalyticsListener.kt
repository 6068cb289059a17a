/*
 * Tracks server-side ad playback on the shared service: an ad break or ad start sets
 * isServerSideAdPlaying, and an ad start also updates the metadata from the ad specification.
 */
package com.beltera.comscoreplaybackanalytics

class ServerSideAdsAnalyticsListener(
    private val service: ComscorePlaybackAnalyticsService,
) : ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer.AnalyticsListener {

    override fun onAdBreakStarted() {
        service.isServerSideAdPlaying = true
    }

    override fun onAdStarted(comscoreAdContentSpecification: ComscoreAdContentSpecification) {
        service.isServerSideAdPlaying = true
        service.updateMetadata(comscoreAdContentSpecification)
    }

    override fun onAdCompleted() {
        // The flag check makes a repeated completion a no-op, so notifyEnd is sent once per
        // started ad.
        if (service.isServerSideAdPlaying) {
            service.isServerSideAdPlaying = false
            service.comscoreApi.notifyEnd()
            if (service.player != null && (service.isVideoEnabled || !service.isLive())) {
                service.markMetadataReadyToEnabledOrEnable()
            }
        }
    }
}
