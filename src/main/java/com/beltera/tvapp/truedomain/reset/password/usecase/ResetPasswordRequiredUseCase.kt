/*
 * Asks the email validation API whether the given address must reset its password, suspending
 * until the Rx result arrives.
 */
package com.beltera.tvapp.truedomain.reset.password.usecase

import com.beltera.authorization.api.ValidateEmailApi
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class ResetPasswordRequiredUseCase @Inject constructor(
    private val validateEmailApi: ValidateEmailApi
) {
    suspend operator fun invoke(email: String): Boolean {
        return validateEmailApi.isResetRequired(email).await()

    }
}
