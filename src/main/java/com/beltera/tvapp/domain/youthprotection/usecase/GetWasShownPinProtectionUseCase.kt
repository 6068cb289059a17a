/*
 * Passes the repository's was-shown value for pin protection through on every invoke, with no
 * caching or further checks.
 */
package com.beltera.tvapp.domain.youthprotection.usecase

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRepository
import javax.inject.Inject

class GetWasShownPinProtectionUseCase @Inject constructor(
    private val repository: YouthProtectionRepository
) {
    operator fun invoke(): Boolean = repository.getWasShownPinProtectionValue()
}
