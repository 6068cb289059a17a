package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

/**
 * Collects the ads flags used during playback, each returned as an Availability.
 */
interface PlaybackAdsAvailabilityApi {

    /**
     * These are the reasons this interface declares for ads being unavailable, each a Reason for
     * an Availability.
     */
    enum class AdsUnavailabilityReason : Reason {
        /**
         * Covers the case where DAI ads are turned off in general.
         */
        ADS_DAI_OFF,
        /**
         * Covers the case where DAI ads are off for VOD content only.
         */
        VOD_ADS_DAI_OFF,
        /**
         * Covers the case where DAI pre-roll ads are off for live content.
         */
        PREROLL_LIVE_ADS_DAI_OFF,
        /**
         * Covers the case where DAI pre-roll ads are off for VOD content.
         */
        PREROLL_VOD_ADS_DAI_OFF,
        /**
         * Covers the case where consent has been rejected, which blocks ads independently of the
         * DAI flags.
         */
        CONSENT_REJECTED,
    }

    /**
     * Returns true when enabling/disabling ads during playback is available
     */
    val daiControlsDisabledAvailability: Availability

    /**
     * Returns true when DAI live pre-roll ads are enabled for fixtures.
     */
    fun getDaiLivePreRollEnabledFixturesAvailability(): Availability

    /**
     *  Returns true if DAI CDN is forced
     */
    fun getForceDaiCdnAvailability(): Availability

    /**
     * Returns true when DAI ads should be enabled for live events.
     */
    val liveDaiAdsAvailability: Availability

    /**
     * Returns true when pause ads are available during playback
     */
    val pauseAdsAvailability: Availability

    /**
     * Returns true if skipping pause ads initialisation is available
     */
    fun getSkipPauseAdsInitialisationAvailability(): Availability

    /**
     * Returns true when DAI ads should be enabled for VOD events.
     */
    val vodDaiAdsAvailability: Availability
}
