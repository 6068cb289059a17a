/*
 * Checks endpoints by looking each up in the injected provider and reading the validity flag of
 * what it returns.
 */
package com.beltera.featureavailability.implementation.util

import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import javax.inject.Inject

class EndpointValidator @Inject constructor(private val endpointProviderApi: EndpointProviderApi) : EndpointValidatorApi {

    fun isValid(endpoint: Endpoints): Boolean = endpointProviderApi[endpoint].isValid

    /**
     * The interface method; it is true exactly when the provider reports the endpoint as not
     * valid.
     */
    override fun isInvalid(endpoint: Endpoints): Boolean = !isValid(endpoint)
}
