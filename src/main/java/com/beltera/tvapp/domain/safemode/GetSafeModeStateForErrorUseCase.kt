/*
 * Maps a throwable to a SafeModeModel by asking the repository for the safe-mode result for that
 * error, then copying its error message and its enabled flag.
 */
package com.beltera.tvapp.domain.safemode

import com.beltera.tvapp.data.safemode.repository.SafeModeRepository

import javax.inject.Inject

class GetSafeModeStateForErrorUseCase @Inject constructor(
    private val safeModeRepository: SafeModeRepository
) {
    suspend operator fun invoke(throwable: Throwable): SafeModeModel =
        with(safeModeRepository.getSafeModeForError(throwable)) {
            SafeModeModel(
                errorMessage = errorMessage,
                safeModeEnabled = safeModeState.enabled
            )
        }
}
