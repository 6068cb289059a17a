/*
 * Maps two retention toggles, one for the catalogue popup and one for the cancellation popup, to
 * Availability values. Each getter reads one status from FeatureToggleApi and converts it with
 * toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RetentionOffersAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class RetentionOffersAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : RetentionOffersAvailabilityApi {

    /**
     * Backed by RETENTION_CATALOGUE_POPUP only, so it is independent of the cancellation popup.
     */
    override val catalogPopupAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.RETENTION_CATALOGUE_POPUP).toAvailability()

    /**
     * Backed by RETENTION_CANCEL_POPUP only. It is re-read on every access.
     */
    override val cancellationPopupAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.RETENTION_CANCEL_POPUP).toAvailability()
}
