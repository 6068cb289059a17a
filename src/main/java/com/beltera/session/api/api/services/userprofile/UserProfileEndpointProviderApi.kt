/*
 * Maps each UserProfileRequest kind, GET or PATCH, to an Endpoint.
 */
package com.beltera.session.api.api.services.userprofile

import com.beltera.session.api.api.services.userprofile.model.UserProfileRequest
import com.beltera.startup.api.endpoint.Endpoint

interface UserProfileEndpointProviderApi {
    fun getEndpoint(userProfileRequest: UserProfileRequest): Endpoint
}
