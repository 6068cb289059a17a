/*
 * Contract for asking whether an endpoint is unusable; true means invalid.
 */
package com.beltera.featureavailability.implementation.util

import com.beltera.startup.api.endpoint.Endpoints

interface EndpointValidatorApi {
    fun isInvalid(endpoint: Endpoints): Boolean
}
