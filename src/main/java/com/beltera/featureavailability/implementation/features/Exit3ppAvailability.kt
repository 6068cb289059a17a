/*
 * Makes the 3pp exit available only when the EXIT_3PP toggle is on and the configured audience
 * group matches the user's login state. The two checks are combined with a short-circuiting and,
 * then mapped to an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.tppexit.ThreePpAudienceGroup
import com.beltera.tppexit.ThreePpExitVariablesApi

import javax.inject.Inject

class Exit3ppAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val threePpExitVariablesApi: ThreePpExitVariablesApi,
    private val localPreferencesApi: LocalPreferencesApi,
) : Exit3ppAvailabilityApi {

    /**
     * Because && short-circuits, the login data and the audience group are read only when the
     * toggle is on.
     */
    override val exit3ppAvailability: Availability get() =
        (featureToggleApi.getStatus(FeatureToggle.EXIT_3PP) && checkAudienceGroupVariable())
            .toAvailability()

    fun checkAudienceGroupVariable(): Boolean {
        // The user counts as logged in exactly when the stored login token is non-empty.
        val isUserLoggedIn = localPreferencesApi.getLoginDataSynchronously().token.isNotEmpty()
        // This when covers every audience group. For example, ONLY_NEW_USERS with an empty token
        // gives true, while NONE gives false whatever the login state.
        return when (threePpExitVariablesApi.getAudienceGroup()) {
            ThreePpAudienceGroup.NONE -> false
            ThreePpAudienceGroup.ONLY_NEW_USERS -> !isUserLoggedIn
            ThreePpAudienceGroup.ONLY_EXISTING_USERS -> isUserLoggedIn
            ThreePpAudienceGroup.NEW_AND_EXISTING_USERS -> true
        }
    }
}
