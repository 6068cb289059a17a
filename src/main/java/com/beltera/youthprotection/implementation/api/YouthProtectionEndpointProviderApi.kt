/*
 * Source of the endpoint that youth protection requests are sent to.
 */
package com.beltera.youthprotection.implementation.api

import com.beltera.startup.api.endpoint.Endpoint

interface YouthProtectionEndpointProviderApi {
    fun getEndpoint(): Endpoint
}
