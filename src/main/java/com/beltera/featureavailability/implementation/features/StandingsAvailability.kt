/*
 * Gates NFL standings availability on two checks. The SPORTSDATA_NFL_STANDINGS endpoint must pass
 * EndpointValidatorApi, and only then does the NFL_COMPETITION_STANDINGS toggle decide.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.StandingsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featureavailability.implementation.util.EndpointValidatorApi
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.startup.api.endpoint.Endpoints
import javax.inject.Inject

internal class StandingsAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi,
                                                         private val endpointValidatorApi: EndpointValidatorApi) : StandingsAvailabilityApi {

    /**
     * An invalid endpoint short-circuits to NotAvailable with no reason argument, and the toggle
     * is never read. For a valid endpoint, the toggle status alone sets the result.
     */
    override fun getNFLStandingsAvailability(): Availability =
        if (endpointValidatorApi.isInvalid(Endpoints.SPORTSDATA_NFL_STANDINGS)) Availability.NotAvailable() else featureToggleApi.getStatus(FeatureToggle.NFL_COMPETITION_STANDINGS).toAvailability()
}
