/*
 * Marks pin protection as shown in the repository; invoke always writes true, so it cannot reset
 * the flag.
 */
package com.beltera.tvapp.domain.youthprotection.usecase

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRepository
import javax.inject.Inject

class SetWasShownPinProtectionUseCase @Inject constructor(
    private val repository: YouthProtectionRepository
) {
    operator fun invoke() = repository.setWasShownPinProtection(true)
}
