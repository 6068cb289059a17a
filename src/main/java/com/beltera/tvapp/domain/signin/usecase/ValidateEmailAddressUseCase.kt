/*
 * Exposes email validation as a callable use case that returns whatever the repository's
 * validateEmail yields for the given string.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.signin.repository.SignInRepository
import javax.inject.Inject

class ValidateEmailAddressUseCase @Inject constructor(private val repository: SignInRepository) {
    suspend operator fun invoke(email: String) = repository.validateEmail(email)
}
