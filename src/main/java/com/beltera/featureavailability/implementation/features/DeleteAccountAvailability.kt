/*
 * Decides whether account deletion is offered by combining two checks: a stored login token must
 * be non-empty and the DELETE_ACCOUNT toggle must be logically enabled.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DeleteAccountAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.localpreferences.api.LocalPreferencesApi

import javax.inject.Inject

class DeleteAccountAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val localPreferencesApi: LocalPreferencesApi
) : DeleteAccountAvailabilityApi {

    /**
     * The && short-circuits, so with an empty token the toggle is never read and the result is
     * false.
     */
    override fun getDeleteAccountAvailability(): Boolean = localPreferencesApi.getLoginDataSynchronously().token.isNotEmpty()
            && featureToggleApi.getStatus(FeatureToggle.DELETE_ACCOUNT).toAvailability().isLogicEnabled()
}
