/*
 * Saves a sign-in email to the dev repository, but only while dev mode is enabled.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.common.dev.DevRepository

import javax.inject.Inject

class DevSaveUserEmailUseCase @Inject constructor(private val devRepository: DevRepository) {
    suspend operator fun invoke(email: String) {
        // When dev mode is off, nothing is stored and the call simply returns.
        if (!devRepository.getDevModeEnabled()) {
            return
        }
        devRepository.setUserEmail(email)
    }
}
