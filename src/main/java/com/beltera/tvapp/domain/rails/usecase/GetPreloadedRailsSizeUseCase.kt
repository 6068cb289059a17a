/*
 * Asks the repository for the preloaded rails size for freemium or regular users and returns it
 * unchanged, without suspending.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import javax.inject.Inject

class GetPreloadedRailsSizeUseCase @Inject constructor(
    private val railsRepository: RailsRepository
) {
    fun getPreloadedRailsSize(isFreemium: Boolean): Int {
        return railsRepository.getPreloadedRailsSize(isFreemium)
    }
}
