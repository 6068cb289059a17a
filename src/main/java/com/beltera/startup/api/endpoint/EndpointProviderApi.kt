/*
 * initialize receives the dictionary keyed by service name and the player config URL; get then
 * resolves Endpoints constants.
 */
package com.beltera.startup.api.endpoint

import com.beltera.startup.api.startup.ServiceDictionaryItem

/**
 * Gives the endpoint of each backend service, from the service dictionary of the startup answer or,
 * for the endpoints outside it, from the app's own URLs.
 */
interface EndpointProviderApi {

    /**
     * Called with each startup answer, before any dictionary endpoint is asked for.
     */
    fun initialize(dictionary: Map<String, ServiceDictionaryItem>, playerConfigUrl: String)

    /**
     * Never null: an endpoint that can't be resolved is [INVALID_ENDPOINT].
     */
    operator fun get(item: Endpoints): Endpoint

    companion object {
        /**
         * Endpoint is a data class, so any endpoint built with these same four values equals this
         * one. Test isValid to detect failure.
         */
        val INVALID_ENDPOINT = Endpoint(baseUrl = "", path = "", isValid = false, timeout = null)
    }
}
