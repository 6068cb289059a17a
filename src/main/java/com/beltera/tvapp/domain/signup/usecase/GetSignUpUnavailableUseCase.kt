/*
 * Fetches the sign-up-unavailable data from the repository and passes it through SignUpConverter,
 * giving callers a ready ErrorMessage with an OK button and the generic error code.
 */
package com.beltera.tvapp.domain.signup.usecase

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.data.signup.repository.SignUpRepository
import com.beltera.tvapp.domain.signup.converter.SignUpConverter
import javax.inject.Inject

class GetSignUpUnavailableUseCase @Inject constructor(
    private val repository: SignUpRepository,
    private val converter: SignUpConverter
) {

    suspend operator fun invoke(): ErrorMessage {
        return converter.convertToErrorMessage(repository.getSignUpUnavailableDto())
    }
}
