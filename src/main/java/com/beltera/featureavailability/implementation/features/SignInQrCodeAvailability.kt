/*
 * Reports whether QR code sign-in is available, computed from the SIGN_IN_QR_CODE toggle via
 * FeatureToggleApi and toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SignInQrCodeAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class SignInQrCodeAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : SignInQrCodeAvailabilityApi {

    /**
     * Recomputed on each property access; the class holds no state besides the injected API.
     */
    override val signInQrCodeAvailability get() = featureToggleApi.getStatus(FeatureToggle.SIGN_IN_QR_CODE).toAvailability()
}
