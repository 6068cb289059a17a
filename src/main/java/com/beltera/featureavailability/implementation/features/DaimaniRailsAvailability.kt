/*
 * Exposes the Availability of Daimani rails, derived from the single DAIMANI_TICKET_RAILS feature
 * toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DaimaniRailsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DaimaniRailsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DaimaniRailsAvailabilityApi {

    /**
     * A property with a getter and no backing field, so each read queries the toggle anew.
     */
    override val daimaniRailsAvailability: Availability get() = featureToggleApi.getStatus(FeatureToggle.DAIMANI_TICKET_RAILS).toAvailability()
}
