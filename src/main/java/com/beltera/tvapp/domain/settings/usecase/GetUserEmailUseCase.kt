/*
 * Supplies the stored user email only while dev mode is enabled.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.tvapp.data.common.dev.DevRepository
import javax.inject.Inject

class GetUserEmailUseCase @Inject constructor(
    private val devRepository: DevRepository,
    ) {
    suspend operator fun invoke(): String {
        // A disabled dev mode and a null stored email both give an empty string, so callers never
        // receive null.
        return if(devRepository.getDevModeEnabled()) {
            devRepository.getUserEmail() ?: ""
        } else ""
    }
}
