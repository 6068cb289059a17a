/*
 * Reports whether the native privacy policy dialog is available by reading the
 * NATIVE_PRIVACY_POLICY_DIALOG toggle through the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NativePrivacyPolicyDialogAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class NativePrivacyPolicyDialogAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : NativePrivacyPolicyDialogAvailabilityApi {
    /**
     * The getter has no backing field, so every access queries the toggle and converts its status
     * with toAvailability, and runtime changes show up on the next read.
     */
    override val nativePrivacyPolicyAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.NATIVE_PRIVACY_POLICY_DIALOG).toAvailability()
}
