/*
 * Exposes the EMAIL_VERIFICATION feature toggle as an Availability on request.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.EmailVerificationAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class EmailVerificationAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : EmailVerificationAvailabilityApi {

    /**
     * The toggle is queried on each call, and its boolean is mapped to Available or NotAvailable
     * by the shared toAvailability helper.
     */
    override fun getEmailVerificationAvailability() = featureToggleApi.getStatus(FeatureToggle.EMAIL_VERIFICATION).toAvailability()
}
