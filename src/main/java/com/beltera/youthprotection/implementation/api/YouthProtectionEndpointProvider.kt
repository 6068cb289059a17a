/*
 * Resolves the youth protection endpoint from the current session by choosing the newest version
 * whose feature logic is enabled, and falls back to the base endpoint otherwise.
 */
package com.beltera.youthprotection.implementation.api

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.session.api.SessionApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.Endpoints
import javax.inject.Inject

class YouthProtectionEndpointProvider @Inject constructor(private val sessionApi: SessionApi,
                                                          private val availability: FeatureAvailabilityApi) : YouthProtectionEndpointProviderApi {

    override fun getEndpoint(): Endpoint {
        return when {
            // V3 is checked before V2, so when both flags are on, V3 wins; with neither on, the
            // base endpoint is returned.
            availability.youthProtectionV3Availability.isLogicEnabled() -> getFromSession(Endpoints.YOUTH_PROTECTION_V3)
            availability.youthProtectionV2Availability.isLogicEnabled() -> getFromSession(Endpoints.YOUTH_PROTECTION_V2)
            else -> getFromSession(Endpoints.YOUTH_PROTECTION)
        }
    }

    /**
     * Reads the session on every call, so a changed session is picked up on the next request.
     */
    fun getFromSession(item: Endpoints): Endpoint {
        return sessionApi.getSession().endpoints[item]
    }
}
