/*
 * Suspending sign-up of a partner user by email, returning a PartnerSignUpResult.
 */
package com.beltera.tvapp.truedomain.partnersignup.usecase

import com.beltera.tvapp.truedomain.partnersignup.model.PartnerSignUpResult

interface SignUpPartnerUseCase {
    suspend operator fun invoke(email: String): PartnerSignUpResult
}
