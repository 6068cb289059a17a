/*
 * Builds the user-facing message shown when the network connection is lost, using the shared error
 * converter.
 */
package com.beltera.tvapp.domain.connection.usecase

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.data.error.converter.ErrorConverter
import com.beltera.tvapp.data.error.errors.LostNetworkConnectionError

import javax.inject.Inject

class GetConnectionErrorUseCase @Inject constructor(
    private val errorConverter: ErrorConverter
) {
    /**
     * This takes no input, so the converter is always given the fixed CONNECTION_LOST error.
     */
    operator fun invoke(): ErrorMessage = errorConverter.convert(daznError = LostNetworkConnectionError.CONNECTION_LOST)
}
