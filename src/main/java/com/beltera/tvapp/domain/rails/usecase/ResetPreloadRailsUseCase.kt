/*
 * Forwards a reset of preloaded rails straight to the rails repository, adding no checks or logic.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository

import javax.inject.Inject

internal class ResetPreloadRailsUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
) {
    fun resetPreloadRails() {
        railsRepository.resetPreloadRails()
    }
}
