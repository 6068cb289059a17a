/*
 * Maps a ResponseError to a TileError, checking the HTTP code first, then the code string, and
 * otherwise falling back to GenericDAZNError.
 */
package com.beltera.tile.implementation

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError
import java.net.HttpURLConnection
import javax.inject.Inject

class TileErrorMapper @Inject constructor() : ErrorMapper {
    /**
     * Branch order decides the result: for example, httpCode 404 with code "0" yields
     * EVENT_NOT_FOUND_404, not FETCH_SINGLE_FAILED.
     */
    override fun map(responseError: ResponseError): DAZNErrorRepresentable = when {
        responseError.httpCode == HttpURLConnection.HTTP_BAD_REQUEST -> TileError.EVENT_NOT_FOUND_400
        responseError.httpCode == HttpURLConnection.HTTP_NOT_FOUND -> TileError.EVENT_NOT_FOUND_404
        responseError.httpCode == HttpURLConnection.HTTP_INTERNAL_ERROR -> TileError.INTERNAL_ERROR
        responseError.code == TileError.FETCH_SINGLE_FAILED_CODE -> TileError.FETCH_SINGLE_FAILED
        else -> GenericDAZNError
    }
}
