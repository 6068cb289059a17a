/*
 * Converts the USER_ACTIONS and PERSONALISED_RAIL toggles into Availability values for
 * personalisation, one function per toggle, with no further conditions.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PersonalisationAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class PersonalisationAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PersonalisationAvailabilityApi {

    /**
     * Each call queries its toggle again, and the two functions are independent, so one can be
     * available while the other is not.
     */
    override fun getUserActionsAvailability(): Availability = toAvailability(featureToggleApi.getStatus(FeatureToggle.USER_ACTIONS))

    override fun getPersonalisedRailAvailability(): Availability = toAvailability(featureToggleApi.getStatus(FeatureToggle.PERSONALISED_RAIL))
}
