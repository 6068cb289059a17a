/*
 * Contract for turning an error that reports its own code and text keys into an ErrorMessage.
 */
package com.beltera.error.api.converters

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorMessage

interface ErrorConverter {

    fun convert(daznError: DAZNErrorRepresentable): ErrorMessage
    fun mapToErrorMessage(daznError: DAZNErrorRepresentable): ErrorMessage
}
