/*
 * Converts ad-related feature toggles into Availability values for playback. Most members pass one
 * toggle through toAvailability. The live, live pre-roll and VOD dynamic ad insertion checks
 * instead build NotAvailable with their own AdsUnavailabilityReason, so callers can tell which
 * toggle switched them off. Every getter and function reads its toggle again on each use.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class PlaybackAdsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PlaybackAdsAvailabilityApi {

    override val daiControlsDisabledAvailability: Availability get() = toAvailability(featureToggleApi.getStatus(FeatureToggle.DAI_CONTROLS_DISABLED))

    override val pauseAdsAvailability: Availability get() = toAvailability(featureToggleApi.getStatus(FeatureToggle.PAUSE_ADS))

    override fun getSkipPauseAdsInitialisationAvailability(): Availability = toAvailability(featureToggleApi.getStatus(FeatureToggle.SKIP_PAUSE_ADS_INITIALIZATION))

    /**
     * With ADS_DAI off this gives NotAvailable(ADS_DAI_OFF); with it on, a plain Available with no
     * reason.
     */
    override val liveDaiAdsAvailability: Availability get() = if (!isDaiLiveFeatureToggleEnabled())
        Availability.NotAvailable(reason = PlaybackAdsAvailabilityApi.AdsUnavailabilityReason.ADS_DAI_OFF)
    else
        Availability.Available

    /**
     * Gated only by DAI_LPR_ENABLED_FIXTURES and independent of ADS_DAI, so pre-roll can report
     * available while live ads report ADS_DAI_OFF.
     */
    override fun getDaiLivePreRollEnabledFixturesAvailability(): Availability = if (!isDaiLivePreRollFixturesFeatureToggleEnabled())
        Availability.NotAvailable(reason = PlaybackAdsAvailabilityApi.AdsUnavailabilityReason.PREROLL_LIVE_ADS_DAI_OFF)
    else
        Availability.Available

    override val vodDaiAdsAvailability: Availability get() = if (!isDaiVodFeatureToggleEnabled())
        Availability.NotAvailable(reason = PlaybackAdsAvailabilityApi.AdsUnavailabilityReason.VOD_ADS_DAI_OFF)
    else
        Availability.Available

    override fun getForceDaiCdnAvailability(): Availability = toAvailability(featureToggleApi.getStatus(FeatureToggle.FORCE_DAI_CDN))

    /**
     * These private readers return the raw toggle booleans, which the reason-carrying members
     * above then turn into results.
     */
    private fun isDaiLiveFeatureToggleEnabled(): Boolean = featureToggleApi.getStatus(FeatureToggle.ADS_DAI)

    private fun isDaiLivePreRollFixturesFeatureToggleEnabled(): Boolean = featureToggleApi.getStatus(FeatureToggle.DAI_LPR_ENABLED_FIXTURES)

    private fun isDaiVodFeatureToggleEnabled(): Boolean = featureToggleApi.getStatus(FeatureToggle.VOD_ADS_DAI)
}
