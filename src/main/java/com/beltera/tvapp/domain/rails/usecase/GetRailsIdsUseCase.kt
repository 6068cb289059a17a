/*
 * Returns the rail ids from the repository unchanged, each paired with an Int, and suspends while
 * they load.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import javax.inject.Inject

class GetRailsIdsUseCase @Inject constructor(
    private val railsRepository: RailsRepository
) {
    suspend operator fun invoke(): List<Pair<String, Int>> {
        return railsRepository.getRailsIds()
    }
}
