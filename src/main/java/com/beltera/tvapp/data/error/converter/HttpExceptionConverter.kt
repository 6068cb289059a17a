/*
 * Sorts a failed Retrofit HTTP call by the service its request URL belongs to. convert reads the
 * URL of the request behind the raw response. It then tests that URL against the base URLs of the
 * rails, event and content-item endpoints in that order. It returns the first match, or OTHER when
 * none match.
 */
package com.beltera.tvapp.data.error.converter

import com.beltera.session.api.SessionApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tvapp.data.error.errors.HttpRequestErrors
import javax.inject.Inject
import retrofit2.HttpException

class HttpExceptionConverter @Inject constructor(
    private val endpointDataSource: EndpointProviderApi,
    private val sessionDataSource: SessionApi
) {

    fun convert(httpException: HttpException): HttpRequestErrors {
        // If the response or its raw request is absent, the safe-call chain yields null.
        // toString() on that null gives the text "null", which is then tested like any other URL.
        val requestURL = httpException.response()?.raw()?.request?.url.toString()
        // The first true branch wins. A URL that contains both the rails and the event base URL is
        // reported as RAILS_SERVICE.
        return when {
            requestURL.isRails() -> HttpRequestErrors.RAILS_SERVICE
            requestURL.isTileEvent() -> HttpRequestErrors.TILE_EVENT_SERVICE
            requestURL.isTileContentItem() -> HttpRequestErrors.TILE_CONTENT_ITEM_SERVICE
            else -> HttpRequestErrors.OTHER
        }
    }

    /**
     * Matching is a plain substring test, so the request URL only needs to contain the endpoint's
     * base URL somewhere in it.
     */
    fun String.isRails(): Boolean {
        sessionDataSource.getSession()
        return contains(endpointDataSource.get(Endpoints.RAILS).baseUrl)
    }

    fun String.isTileEvent(): Boolean {
        sessionDataSource.getSession()
        return contains(endpointDataSource.get(Endpoints.EVENT).baseUrl)
    }

    fun String.isTileContentItem(): Boolean {
        sessionDataSource.getSession()
        return contains(endpointDataSource.get(Endpoints.CONTENT_ITEM).baseUrl)
    }
}
