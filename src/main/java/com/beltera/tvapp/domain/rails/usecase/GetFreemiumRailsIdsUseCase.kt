/*
 * Returns the freemium rail ids from the repository as they are, each paired with an Int, without
 * any conversion.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import javax.inject.Inject

class GetFreemiumRailsIdsUseCase @Inject constructor(private val railsRepository: RailsRepository) {
    suspend fun getFreemiumRailsIds(): List<Pair<String, Int>> {
        return railsRepository.getFreemiumRailsIds()
    }
}
