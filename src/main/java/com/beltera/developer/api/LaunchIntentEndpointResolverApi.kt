/*
 * Declares one method that takes all endpoints as a single string.
 */
package com.beltera.developer.api

interface LaunchIntentEndpointResolverApi {

    fun setEndpoints(endpoints: String)
}
