/*
 * Binds the sign-up redesign availability API to an injectable implementation that receives the
 * feature toggle service and declares no members.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SignUpRedesignV1AvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class SignUpRedesignV1Availability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : SignUpRedesignV1AvailabilityApi
