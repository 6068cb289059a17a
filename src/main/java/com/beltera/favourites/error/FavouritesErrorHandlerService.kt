/*
 * Turns favourites network failures into analytics events for a fixed set of backend error codes.
 * A retrofit HttpException goes to handleHttpError, which asks ErrorHandlerApi for the parsed
 * error code and looks that code up in the map. A hit sends the mapped Eraro, the HTTP status and
 * the origin to the analytics sender.
 */
package com.beltera.favourites.error

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.ErrorCode
import com.beltera.favourites.analytics.FavouritesErrorAnalyticsSenderApi
import com.beltera.favourites.api.FavouritesFeedOrigin
import retrofit2.HttpException
import javax.inject.Inject

class FavouritesErrorHandlerService @Inject constructor(
    private val errorHandlerApi: ErrorHandlerApi,
    private val analyticsSender: FavouritesErrorAnalyticsSenderApi
) : FavouritesErrorHandlerApi {

    // Backend error codes that are reported to analytics
    private val responseCodeToCCDomain: Map<String, ErrorCode.CCDomain.Eraro> = mapOf(
        "10135" to ErrorCode.CCDomain.Eraro.service_failure,
        "10184" to ErrorCode.CCDomain.Eraro.user_not_found,
        "10185" to ErrorCode.CCDomain.Eraro.quota_exceeded,
        "10186" to ErrorCode.CCDomain.Eraro.favourite_not_found,
        "10187" to ErrorCode.CCDomain.Eraro.event_not_found
    )

    override fun handleError(error: Throwable, origin: FavouritesFeedOrigin) {
        // Any other throwable is dropped without effect.
        if (error is HttpException) {
            handleHttpError(error, origin)
        }
    }

    fun handleHttpError(error: HttpException, origin: FavouritesFeedOrigin) {
        val errorCode = errorHandlerApi.extractErrorCode(error)
        // Nothing is reported when the HTTP code or the map entry is missing. For example, HTTP
        // code 403 with code "10185" sends quota_exceeded, 403 and the origin.
        errorCode.httpCode?.toInt()?.let { httpCode ->
            responseCodeToCCDomain[errorCode.code]?.let { eraro ->
                analyticsSender.onError(eraro, httpCode, origin)
            }
        }
    }
}
