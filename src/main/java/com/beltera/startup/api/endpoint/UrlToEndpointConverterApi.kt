/*
 * Contract for turning a nullable service URL and an optional timeout into an Endpoint.
 */
package com.beltera.startup.api.endpoint

/**
 * Turns a service URL into an [Endpoint]; the endpoint name is only used to report a URL that can't
 * be parsed.
 */
interface UrlToEndpointConverterApi {
    fun convert(endpointName: String, serviceUrl: String?, timeout: Long?): Endpoint
}
