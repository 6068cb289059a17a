/*
 * Suspends while the repository checks the given pin and returns its Boolean answer as is, without
 * checking the pin here.
 */
package com.beltera.tvapp.domain.youthprotection.usecase

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRepository
import javax.inject.Inject

class VerifyPinUseCase @Inject constructor(private val repository: YouthProtectionRepository) {
    suspend operator fun invoke(pin: String): Boolean {
        return repository.verifyPin(pin)
    }
}
