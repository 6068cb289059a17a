/*
 * Chooses which session endpoint user-profile requests go to, based on a feature flag and the
 * request type.
 */
package com.beltera.services.user

import com.beltera.featureavailability.api.features.UserProfileAvailabilityApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.api.services.userprofile.UserProfileEndpointProviderApi
import com.beltera.session.api.api.services.userprofile.model.UserProfileRequest
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.Endpoints
import javax.inject.Inject

class UserProfileEndpointProvider @Inject constructor(
    private val sessionApi: SessionApi,
    private val availability: UserProfileAvailabilityApi
) : UserProfileEndpointProviderApi {

    override fun getEndpoint(userProfileRequest: UserProfileRequest): Endpoint =
        if (availability.getUserProfileAvailability().isLogicEnabled() && userProfileRequest != UserProfileRequest.PATCH) {
            with(getFromSession(Endpoints.USER_PROFILE_V2)) {
                // Builds a new Endpoint from the V2 one with /UserProfile appended to its path, so
                // a path of /v2 becomes /v2/UserProfile.
                Endpoint(baseUrl, "${path}/UserProfile", isValid, timeout)
            }
        } else {
            getFromSession(Endpoints.USER_PROFILE)
        }

    fun getFromSession(item: Endpoints): Endpoint = sessionApi.getSession().endpoints[item]
}
