/*
 * Turns any Throwable into an ErrorMessage by handing the whole conversion to
 * ErrorRepository.handle, and keeps no state of its own.
 */
package com.beltera.tvapp.truedomain.error.usecase

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.repository.ErrorRepository

import javax.inject.Inject

class GetErrorUseCase @Inject constructor(private val repository: ErrorRepository) {
    operator fun invoke(throwable: Throwable): ErrorMessage = repository.handle(throwable)
}
