/*
 * Contract for building an ErrorMessage from either a DaznErrorRepresentable or an existing
 * DAZNError. ErrorModule binds it to DaznErrorConverter.
 */
package com.beltera.tvapp.data.error.converter

import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable

interface ErrorConverter {
    fun convert(daznError: DaznErrorRepresentable) : ErrorMessage
    fun convertDAZNError(daznError: DAZNError) : ErrorMessage
}
