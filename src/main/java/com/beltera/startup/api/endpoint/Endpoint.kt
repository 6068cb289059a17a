package com.beltera.startup.api.endpoint

/**
 * A backend endpoint split the way Retrofit takes it: the base URL (scheme and authority) builds the
 * adapter and the path goes into each call. An invalid endpoint is one whose URL could not be had
 * from the service dictionary; see [EndpointProviderApi.INVALID_ENDPOINT].
 *
 * The timeout is in milliseconds and is null when none is given, as for the URLs the app names itself.
 */
data class Endpoint(
    val baseUrl: String,
    val path: String,
    val isValid: Boolean,
    val timeout: Long? = null
) {

    /**
     * The whole URL, base URL followed by the path.
     */
    val url: String
        get() = baseUrl + path
}
