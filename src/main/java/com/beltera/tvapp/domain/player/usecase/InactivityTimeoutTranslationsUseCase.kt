/*
 * Reads the inactivity timeout texts from the repository and wraps them in the domain model.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.tvapp.data.playback.repository.InactivityTimeoutTranslationsRepository
import com.beltera.tvapp.domain.player.model.InactivityTimeoutModel
import javax.inject.Inject

class InactivityTimeoutTranslationsUseCase @Inject constructor(
    private val inactivityTimeoutTranslationsRepository: InactivityTimeoutTranslationsRepository
) {
    /**
     * Reads the repository on every call; nothing is cached here.
     */
    operator fun invoke(): InactivityTimeoutModel =
        inactivityTimeoutTranslationsRepository.getInactivityTimeoutTranslations().let {
            // Arguments are positional: timer, header, body, then primary button text.
            InactivityTimeoutModel(it.timerText, it.headerText, it.bodyText, it.primaryButtonText)
        }
}
