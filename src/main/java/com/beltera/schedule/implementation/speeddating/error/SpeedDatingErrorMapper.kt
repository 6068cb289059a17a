/*
 * Converts a raw response error into a speed-dating error when an HTTP status is present.
 */
package com.beltera.schedule.implementation.speeddating.error

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError
import javax.inject.Inject

internal class SpeedDatingErrorMapper @Inject constructor() : ErrorMapper {
    override fun map(responseError: ResponseError): DAZNErrorRepresentable {
        // With no HTTP code, for example a failure before any response, it falls back to the
        // generic error.
        return responseError.httpCode?.let {
            SpeedDatingError(it)
        } ?: GenericDAZNError
    }
}
