/*
 * Refreshes sign-up availability in the repository, then reads it.
 */
package com.beltera.tvapp.domain.signup.usecase

import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.data.signup.repository.SignUpRepository
import javax.inject.Inject

class GetSignUpAvailabilityUseCase @Inject constructor(private val repository: SignUpRepository) {
    suspend operator fun invoke(): Availability {
        // Awaited first, so the read below only runs after the refresh has finished.
        repository.refreshSignUpAvailability()
        return repository.getSignUpAvailability()
    }
}
