/*
 * Exposes password validation as a callable use case that returns whatever the repository's
 * validatePassword yields for the given string.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.signin.repository.SignInRepository
import javax.inject.Inject

class ValidatePasswordUseCase @Inject constructor(private val repository: SignInRepository) {
    suspend operator fun invoke(password: String) = repository.validatePassword(password)
}
