/*
 * Returns the repository's rails refresh interval for freemium or regular users as an Int. No rail
 * data is loaded here.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import javax.inject.Inject

class GetRailsUseCase @Inject constructor(private val railsRepository: RailsRepository) {
    suspend fun getRails(isFreemium: Boolean): Int {
        return railsRepository.getRailsRefreshInterval(isFreemium)
    }
}
