/*
 * Turns a failed response into a displayable error using its HTTP status alone, so other details
 * of the response do not affect which error is chosen.
 */
package com.beltera.contentitem.implementation.service

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError
import java.net.HttpURLConnection

import javax.inject.Inject

internal class ContentItemErrorMapper @Inject constructor() : ErrorMapper {
    override fun map(responseError: ResponseError): DAZNErrorRepresentable {
        // For example, 404 gives INVALID_RAIL_TYPE, while 401 or 503 fall through to
        // GenericDAZNError.
        return when (responseError.httpCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> ContentItemError.BAD_PARAMETER
            HttpURLConnection.HTTP_NOT_FOUND -> ContentItemError.INVALID_RAIL_TYPE
            HttpURLConnection.HTTP_INTERNAL_ERROR -> ContentItemError.INTERNAL_SERVER_ERROR
            else -> GenericDAZNError
        }
    }
}
