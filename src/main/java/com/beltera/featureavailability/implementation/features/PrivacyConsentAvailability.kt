/*
 * Turns three separate toggles into Availability values: privacy consent, hiding the
 * personalised-ads opt-out, and the TV privacy consent dialog. Each property has its own getter
 * that reads one status from FeatureToggleApi and converts it with toAvailability. Every access
 * reads the status again.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class PrivacyConsentAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PrivacyConsentAvailabilityApi {
    override val privacyConsentAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.PRIVACY_CONSENT).toAvailability()

    /**
     * Depends only on HIDE_PERSONALISED_ADS_OPT_OUT, independent of the consent toggle above.
     */
    override val hidePersonalisedAdsOptOutAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.HIDE_PERSONALISED_ADS_OPT_OUT).toAvailability()

    /**
     * Uses TV_PRIVACY_CONSENT_DIALOG rather than PRIVACY_CONSENT, so the dialog can be switched
     * separately.
     */
    override val privacyConsentDialogAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.TV_PRIVACY_CONSENT_DIALOG).toAvailability()
}
