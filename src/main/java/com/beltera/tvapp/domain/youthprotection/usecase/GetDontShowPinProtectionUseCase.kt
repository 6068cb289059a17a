/*
 * Passes the repository's pin protection don't-show value through on every invoke, with nothing
 * cached or checked here.
 */
package com.beltera.tvapp.domain.youthprotection.usecase

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRepository
import javax.inject.Inject

class GetDontShowPinProtectionUseCase @Inject constructor(
    private val repository: YouthProtectionRepository
) {
    operator fun invoke(): Boolean = repository.getPinProtectionDontShowValue()
}
