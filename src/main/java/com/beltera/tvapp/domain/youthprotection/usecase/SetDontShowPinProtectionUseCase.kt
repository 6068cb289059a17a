/*
 * Records the pin protection don't-show setting in the repository; invoke only ever writes true
 * and never clears it.
 */
package com.beltera.tvapp.domain.youthprotection.usecase

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRepository
import javax.inject.Inject

class SetDontShowPinProtectionUseCase @Inject constructor(
    private val repository: YouthProtectionRepository
) {
    operator fun invoke() = repository.setDontShowPinProtection(true)
}
