/*
 * Suspends to read from the repository whether the TV sign-up button should be shown, returning
 * that flag unchanged.
 */
package com.beltera.tvapp.domain.signup.usecase

import com.beltera.tvapp.data.signup.repository.SignUpRepository
import javax.inject.Inject

class GetTvSignUpButtonVisibilityUseCase @Inject constructor(private val repository: SignUpRepository) {

    suspend operator fun invoke(): Boolean {
        return repository.getSignUpButtonVisibility()
    }
}
