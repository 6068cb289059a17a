/*
 * Fallback ErrorMapper that ignores the given response and always returns the shared
 * GenericDAZNError, so every input maps to the same result.
 */
package com.beltera.error.api.mappers

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError

import javax.inject.Inject

class DefaultErrorMapper @Inject constructor() : ErrorMapper {

    override fun map(responseError: ResponseError): DAZNErrorRepresentable {
        return GenericDAZNError
    }

}
