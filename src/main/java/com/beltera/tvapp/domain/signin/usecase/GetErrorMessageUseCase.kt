/*
 * Turns an error key into message text by looking up its string key in the sign-in repository.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.signin.repository.SignInRepository

import javax.inject.Inject

class GetErrorMessageUseCase @Inject constructor(
    private val repository: SignInRepository,
) {
    operator fun invoke(key: ErrorMessageKey): String = repository.getErrorMessage(key.errorKey)
}
