/*
 * Combines the SHOW_USER_PROFILE toggle with a user-type rule. The profile is available only when
 * that toggle is on and either VISIBLE_FOR_DOCOMO is on or the current user type is not
 * UserType.DOCOMO.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.UserProfileAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType

import javax.inject.Inject

class UserProfileAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val getUserTypeUseCase: GetUserTypeUseCase
) : UserProfileAvailabilityApi {

    /**
     * Example: SHOW_USER_PROFILE on, VISIBLE_FOR_DOCOMO off and a DOCOMO user give false. If
     * SHOW_USER_PROFILE is off, && skips the rest, so neither the second toggle nor
     * getUserTypeUseCase is consulted.
     */
    override fun getUserProfileAvailability(): Availability =
        (featureToggleApi.getStatus(FeatureToggle.SHOW_USER_PROFILE) &&
                (featureToggleApi.getStatus(FeatureToggle.VISIBLE_FOR_DOCOMO) || getUserTypeUseCase.execute() != UserType.DOCOMO)
                ).toAvailability()
}
