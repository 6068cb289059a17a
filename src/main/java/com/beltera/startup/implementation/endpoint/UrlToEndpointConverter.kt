/*
 * Turns a service URL string into an Endpoint by splitting it into scheme plus authority and path.
 * convert delegates to toEndpointOrNull and substitutes EndpointProviderApi.INVALID_ENDPOINT
 * whenever that returns null. A URL is accepted if it is a ws or wss URI with a non-blank
 * authority, or if URLUtil.isValidUrl accepts the string. Null input yields null without logging,
 * while unparseable or rejected URLs are reported through logUrlParseError to both the silent
 * logger and New Relic.
 */
package com.beltera.startup.implementation.endpoint

import android.webkit.URLUtil
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.UrlToEndpointConverterApi
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

class UrlToEndpointConverter @Inject constructor(

    private val silentLogger: SilentLogger,
    private val newRelicApi: NewRelicApi
) : UrlToEndpointConverterApi {

    override fun convert(endpointName: String, serviceUrl: String?, timeout: Long?): Endpoint {
        return toEndpointOrNull(serviceUrl, endpointName, timeout)
            ?: EndpointProviderApi.INVALID_ENDPOINT
    }

    fun toEndpointOrNull(serviceUrl: String?, endpointName: String, timeout: Long?): Endpoint? =
        serviceUrl?.let {
            try {
                val uri = URI(serviceUrl)

                // The WebSocket check runs first and does not depend on URLUtil, so ws and wss
                // addresses are accepted by this branch alone.
                if (isValidWebSocket(uri)) {
                    toEndpoint(uri, timeout)
                } else if (URLUtil.isValidUrl(serviceUrl)) {
                    toEndpoint(uri, timeout)
                } else {
                    logUrlParseError(endpointName, serviceUrl)
                    null
                }
            } catch (exception: URISyntaxException) {
                logUrlParseError(endpointName, serviceUrl, exception)
                null
            }
        }

    fun isValidWebSocket(uri: URI): Boolean {
        return ((uri.scheme == "wss" || uri.scheme == "ws") && !uri.authority.isNullOrBlank())
    }

    fun toEndpoint(uri: URI, timeout: Long?): Endpoint {
        val (baseUrl, basePath) = "${uri.scheme}://${uri.authority}" to uri.path
        return Endpoint(baseUrl, basePath, true, timeout)
    }

    fun logUrlParseError(endpointName: String, serviceUrl: String?, exception: Exception? = null) {
        // Rejected URLs have no exception, so one is created here to carry the endpoint name and
        // raw URL.
        val cause = exception ?: Exception("Cannot parse service url. $endpointName: $serviceUrl.")

        silentLogger.logError(cause)
        newRelicApi.recordHandledException(cause, mapOf("service_url_name" to endpointName, "service_url_current_value" to serviceUrl.orEmpty()))
    }

    companion object
}
