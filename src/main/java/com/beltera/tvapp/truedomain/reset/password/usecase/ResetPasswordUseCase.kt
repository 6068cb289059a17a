/*
 * Runs the reset-required check on the email validation API and suspends until it finishes,
 * returning nothing to the caller.
 */
package com.beltera.tvapp.truedomain.reset.password.usecase

import com.beltera.authorization.api.ValidateEmailApi
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class ResetPasswordUseCase @Inject constructor(
    private val validateEmailApi: ValidateEmailApi
) {
    suspend operator fun invoke(email: String) {
        validateEmailApi.isResetRequired(email).await()

    }
}
