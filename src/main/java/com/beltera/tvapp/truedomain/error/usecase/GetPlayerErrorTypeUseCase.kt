/*
 * Contract for mapping an ErrorMessage to a PlayerErrorType, called like a function through
 * operator invoke.
 */
package com.beltera.tvapp.truedomain.error.usecase

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.model.PlayerErrorType

interface GetPlayerErrorTypeUseCase {
    operator fun invoke(errorMessage: ErrorMessage): PlayerErrorType
}
