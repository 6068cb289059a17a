/*
 * Suspends while the repository fetches the safe-mode state, then returns only its enabled flag.
 */
package com.beltera.tvapp.domain.safemode

import com.beltera.tvapp.data.safemode.repository.SafeModeRepository

import javax.inject.Inject

class GetSafeModeStateUseCase @Inject constructor(
    private val safeModeRepository: SafeModeRepository
) {
    suspend operator fun invoke(): Boolean = safeModeRepository.getSafeModeState().enabled
}
